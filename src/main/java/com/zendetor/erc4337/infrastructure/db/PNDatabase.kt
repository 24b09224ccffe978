package com.zendetor.erc4337.infrastructure.db

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zendetor.core.AppContextProvider
import com.zendetor.erc4337.infrastructure.db.dao.SmartAccountDao

/**
 * The smart-account database of the AA services: one table, smart_account_info_new, holding the
 * smart accounts the AA RPC has reported for each owner, provider and chain. It is a file of its
 * own, apart from the wallet's database of the same class name in the api package.
 */
abstract class PNDatabase : RoomDatabase() {

    abstract fun getSmartAccountDao(): SmartAccountDao

    /** Lets the open delegate start change tracking once the database is open. */
    fun initInvalidationTracker(db: SupportSQLiteDatabase) {
        internalInitInvalidationTracker(db)
    }

    companion object {
        const val DATABASE_NAME = "pn_erc4337.db"
        const val DATABASE_VERSION = 1

        @Volatile
        private var instance: PNDatabase? = null

        /**
         * The shared database, opened on first use. Lookups are small and the address getters of
         * the AA services are called from the UI, so queries may run on the main thread.
         */
        @JvmStatic
        fun getInstance(): PNDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    AppContextProvider.getAppContext(),
                    PNDatabase::class.java,
                    DATABASE_NAME
                ).allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
    }
}
