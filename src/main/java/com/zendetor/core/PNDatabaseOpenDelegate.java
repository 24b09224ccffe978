/*
 * Implements Room's open callbacks for the database behind PNDatabase_Impl, which has one table.
 * Room calls createAllTables for a new file, dropAllTables on a destructive migration, onOpen on
 * each open, and onValidateSchema to compare the table on disk with the expected columns. Drop,
 * create and open each run the callbacks PNDatabase_Impl registered for that event.
 */
package com.zendetor.core;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zendetor.erc4337.infrastructure.db.PNDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Room-style open delegate of the AA database (erc4337 PNDatabase_Impl): creates, drops, opens
 * and checks its single table smart_account_info_new.
 */
public final class PNDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    private final PNDatabase_Impl database;

    public PNDatabaseOpenDelegate(PNDatabase_Impl database) {
        // Schema version 1, which Room compares with the version stored in the file to decide
        // whether a migration is needed.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // The primary key spans eoaAddress, chainId, name and version. One address on one chain
        // can therefore have several rows that differ in name or version, but the same four values
        // twice collide.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `smart_account_info_new` (`eoaAddress` TEXT NOT NULL, `smartAccountAddress` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `name` TEXT NOT NULL, `version` TEXT NOT NULL, `isDeployed` INTEGER NOT NULL, PRIMARY KEY(`eoaAddress`, `chainId`, `name`, `version`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash must equal the first hash PNDatabase_Impl passes to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1d386d44f84f67852a5632b16a7e1484')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `smart_account_info_new`");
        // The callbacks run only after the table is dropped, so they see the emptied database; a
        // null list means none were registered.
        List<? extends RoomDatabase.Callback> _callbacks = PNDatabase_Impl.getCallbacksOnDrop(database);
        if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : _callbacks) {
                _callback.onDestructiveMigration(_db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
        List<? extends RoomDatabase.Callback> _callbacks = PNDatabase_Impl.getCallbacksOnCreate(database);
        if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : _callbacks) {
                _callback.onCreate(_db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        // The database is attached to PNDatabase_Impl, and its invalidation tracker set up, before
        // the callbacks run, so a callback that queries it finds it ready.
        PNDatabase_Impl.setOpenDatabase(database, _db);
        database.initInvalidationTracker(_db);
        List<? extends RoomDatabase.Callback> _callbacks = PNDatabase_Impl.getCallbacksOnOpen(database);
        if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : _callbacks) {
                _callback.onOpen(_db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text-search sync triggers before a migration rewrites the tables.
        DBUtil.dropFtsSyncTriggers(_db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase _db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(6);
        // The fourth argument is the column's 1-based position in the primary key, or 0 for a
        // column outside it. Here eoaAddress is 1, chainId 2, name 3 and version 4, matching the
        // key order of the CREATE statement.
        _columns.put("eoaAddress", new TableInfo.Column("eoaAddress", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("smartAccountAddress", new TableInfo.Column("smartAccountAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("name", new TableInfo.Column("name", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("version", new TableInfo.Column("version", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("isDeployed", new TableInfo.Column("isDeployed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo("smart_account_info_new", _columns,
                new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(_db, "smart_account_info_new");
        // Any difference fails validation, for example a table on disk that lacks isDeployed; the
        // message names the table with SmartAccountInfo and prints both descriptions.
        if (!_info.equals(_existing)) {
            return new RoomOpenHelper.ValidationResult(false, "smart_account_info_new(SmartAccountInfo).\n"
                    + " Expected:\n" + _info + "\n"
                    + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
