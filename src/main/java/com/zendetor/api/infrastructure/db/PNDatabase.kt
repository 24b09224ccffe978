/*
 * Declares the Room database: the listed entity classes become its tables, and each abstract
 * accessor lets Room generate the matching DAO for callers to read and write through. DBMananger
 * builds the single instance with the migrations from DBMIGRATIONScripts.
 */
package com.zendetor.api.infrastructure.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.zendetor.api.infrastructure.db.dao.AddressInfoDao
import com.zendetor.api.infrastructure.db.dao.EvmTransDao
import com.zendetor.api.infrastructure.db.dao.KVDao
import com.zendetor.api.infrastructure.db.dao.NftInfoDao
import com.zendetor.api.infrastructure.db.dao.RatesDao
import com.zendetor.api.infrastructure.db.dao.SplTokenDao
import com.zendetor.api.infrastructure.db.dao.TokenInfoDao
import com.zendetor.api.infrastructure.db.dao.TransDao
import com.zendetor.api.infrastructure.db.dao.WalletInfoDao
import com.zendetor.api.infrastructure.db.table.AddressInfo
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.api.infrastructure.db.table.Rates
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.infrastructure.db.table.TransInfo
import com.zendetor.api.infrastructure.db.table.TransInfoEvm
import com.zendetor.api.infrastructure.db.table.WalletInfo

/**
 * Room compares the migrated schema with these entities when opening and throws on a mismatch, so
 * tables made in DBMIGRATIONScripts must match them. exportSchema false means no schema file is
 * written.
 */
@Database(
    entities = [
        TokenInfo::class, Rates::class,
        SplToken::class, TransInfo::class,
        WalletInfo::class, KeyValue::class,
        AddressInfo::class, NftInfo::class, TransInfoEvm::class
    ],
    version = PNDatabase.DATABASE_VERSION, exportSchema = false
)
abstract class PNDatabase : RoomDatabase() {

    abstract fun kvDao(): KVDao

    abstract fun walletInfoDao(): WalletInfoDao

    abstract fun tokenTransDao(): TransDao

    abstract fun splTokenDao(): SplTokenDao

    abstract fun ratesDao(): RatesDao

    abstract fun tokenInfoDao(): TokenInfoDao

    abstract fun addressInfoDao(): AddressInfoDao

    abstract fun nftDao(): NftInfoDao

    abstract fun evmTokenTransDao(): EvmTransDao

    companion object {
        const val DATABASE_NAME = "pd.db"
        /**
         * Raising this needs a new migration that ends at the new value; otherwise the destructive
         * fallback clears existing data.
         */
        const val DATABASE_VERSION = 10
    }
}
