/*
 * Opens the app's single Room database lazily: the first access to this object runs init, which
 * builds PNDatabase with every migration step and stores it in database.
 */
package com.zendetor.api.infrastructure.db

import androidx.room.Room
import com.zendetor.core.AppContextProvider
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object DBMananger {
    lateinit var database: PNDatabase

    init {
        val builder = Room.databaseBuilder(
            AppContextProvider.getAppContext(),
            PNDatabase::class.java,
            PNDatabase.DATABASE_NAME
        )
        builder.addMigrations(DBMIGRATIONScripts.MIGRATION_1_2)
        builder.addMigrations(DBMIGRATIONScripts.MIGRATION_3_4)
        builder.addMigrations(DBMIGRATIONScripts.MIGRATION_4_5)
        builder.addMigrations(DBMIGRATIONScripts.MIGRATION_5_6)
        builder.addMigrations(DBMIGRATIONScripts.MIGRATION_6_7)
        builder.addMigrations(DBMIGRATIONScripts.MIGRATION_7_8)
        builder.addMigrations(DBMIGRATIONScripts.MIGRATION_8_9)
        builder.addMigrations(DBMIGRATIONScripts.MIGRATION_9_10)
        // When no chain of registered steps leads from the stored version to the current one, Room
        // drops and recreates the tables, losing their rows.
        builder.fallbackToDestructiveMigration()
        // Room runs queries on this unbounded cached pool instead of its default executor.
        val executor: ExecutorService = Executors.newCachedThreadPool()
        builder.setQueryExecutor(executor)
        database = builder.build()
    }
}
