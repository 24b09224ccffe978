/*
 * Room database implementation for a single table, smart_account_info_new. Room calls
 * createOpenHelper and createInvalidationTracker while it sets the database up. getSmartAccountDao
 * creates its CallbackWrapper once and then returns that same object on every later call. The
 * static accessors give the open delegate, which lives in another class, access to the protected
 * callback list and let it store the opened database. clearAllTables empties the table and then
 * compacts the database file.
 */
package com.zendetor.erc4337.infrastructure.db;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zendetor.core.CallbackWrapper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import com.zendetor.core.PNDatabaseOpenDelegate;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PNDatabase_Impl extends PNDatabase {
    /**
     * volatile makes a wrapper written by one thread visible to others. The unlocked read in
     * getSmartAccountDao relies on this.
     */
    public volatile CallbackWrapper _smartAccountDao;

    // Accessors used by the open delegate, which is declared outside this class
    public static List getCallbacksOnDrop(PNDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List getCallbacksOnCreate(PNDatabase_Impl database) {
        return database.mCallbacks;
    }

    /**
     * The delegate calls this once the database is open, so that mDatabase refers to the live
     * connection.
     */
    public static void setOpenDatabase(PNDatabase_Impl database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
    }

    public static List getCallbacksOnOpen(PNDatabase_Impl database) {
        return database.mCallbacks;
    }

    @Override
    public final CallbackWrapper getSmartAccountDao() {
        CallbackWrapper smartAccountDao;
        // Fast path: once the wrapper exists, no lock is taken.
        if (this._smartAccountDao != null) {
            return this._smartAccountDao;
        }
        synchronized (this) {
            // This null check is repeated under the lock. Without it, two threads that both missed
            // the fast path would each create a wrapper.
            if (this._smartAccountDao == null) {
                this._smartAccountDao = new CallbackWrapper(this);
            }
            smartAccountDao = this._smartAccountDao;
        }
        return smartAccountDao;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The open delegate receives this database and takes part in opening it through
        // RoomOpenHelper.
        RoomOpenHelper openDelegate = new RoomOpenHelper(databaseConfiguration, new PNDatabaseOpenDelegate(this),
                "1d386d44f84f67852a5632b16a7e1484", "9356407d36389de14d1b6d874d144ec9");
        Context context = databaseConfiguration.context;
        String name = databaseConfiguration.name;
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, name,
                openDelegate, false, false);
        // The helper comes from the factory in the configuration. The engine that is used is
        // therefore chosen by whoever built the configuration.
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // There are no shadow tables or views, so the tracker watches only smart_account_info_new.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "smart_account_info_new");
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread, because the deletes and VACUUM below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `smart_account_info_new`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // These steps run in finally, so they also run after a failed delete. The checkpoint
            // pushes WAL contents into the main file. SQLite rejects VACUUM inside a transaction,
            // which is why the inTransaction check guards it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap<>();
        // The map has one entry, and CallbackWrapper needs no type converters.
        _typeConvertersMap.put(CallbackWrapper.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        Set _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        List autoMigrations = new ArrayList<>();
        return autoMigrations;
    }
}
