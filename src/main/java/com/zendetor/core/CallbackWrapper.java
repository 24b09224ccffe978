/*
 * Implements SmartAccountDao directly on Room's runtime classes. The constructor prepares an
 * upsert adapter and a shared delete statement for the given database. Both writes run inside
 * their own transaction. Both reads take a pooled RoomSQLiteQuery, run it through DBUtil, map rows
 * with readRow, and close the cursor and release the query in finally.
 */
package com.zendetor.core;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.base.model.SmartAccountInfo;
import com.zendetor.erc4337.infrastructure.db.dao.SmartAccountDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style DAO over smart_account_info_new, the single table of the AA database
 * (erc4337 PNDatabase_Impl hands it out as its smart-account DAO). A row is keyed by owner, chain,
 * provider name and version; reads map each row into a SmartAccountInfo from its six columns.
 */
public final class CallbackWrapper implements SmartAccountDao {
    private final RoomDatabase __db;

    /**
     * Its bind indexes must follow the column order of its INSERT list.
     */
    private final EntityInsertionAdapter<SmartAccountInfo> __insertionAdapterOfSmartAccountInfo;

    /**
     * One compiled DELETE reused across calls; each use must pair acquire with release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public CallbackWrapper(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSmartAccountInfo = new EntityInsertionAdapter<SmartAccountInfo>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes insert an upsert on (eoaAddress, chainId, name, version).
                return "INSERT OR REPLACE INTO `smart_account_info_new` (`eoaAddress`,`smartAccountAddress`,`chainId`,`name`,`version`,`isDeployed`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SmartAccountInfo value) {
                stmt.bindString(1, value.getEoaAddress());
                stmt.bindString(2, value.getSmartAccountAddress());
                stmt.bindLong(3, value.getChainId());
                stmt.bindString(4, value.getName());
                stmt.bindString(5, value.getVersion());
                // Stored as 1 or 0; readRow reads any non-zero value back as true.
                stmt.bindLong(6, value.isDeployed() ? 1 : 0);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM smart_account_info_new";
            }
        };
    }

    @Override
    public void insertAll(final List<SmartAccountInfo> accounts) {
        __db.assertNotSuspendingTransaction();
        // All rows go in one transaction. If a bind throws, endTransaction runs without
        // setTransactionSuccessful and nothing from the list is kept. An empty list commits
        // nothing.
        __db.beginTransaction();
        try {
            __insertionAdapterOfSmartAccountInfo.insert(accounts);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public SmartAccountInfo getSmartAccount(final String eoaAddress, final long chainId, final String name,
            final String version) {
        // NOCASE applies only to eoaAddress, so "0xAbC" matches a stored "0xabc", while chainId,
        // name and version must match exactly. LIMIT 1 returns the first matching row.
        final String _sql = "SELECT * FROM smart_account_info_new WHERE eoaAddress = ? COLLATE NOCASE AND chainId = ? AND name = ? AND version = ? LIMIT 1";
        // 4 is the number of ? placeholders bound below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        _statement.bindString(1, eoaAddress);
        _statement.bindLong(2, chainId);
        _statement.bindString(3, name);
        _statement.bindString(4, version);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // No matching row gives null, not an exception.
            return _cursor.moveToFirst() ? readRow(_cursor) : null;
        } finally {
            _cursor.close();
            // Closing and releasing in finally returns the query to Room's pool even if readRow
            // throws.
            _statement.release();
        }
    }

    @Override
    public List<SmartAccountInfo> getSmartAccounts(final String eoaAddress, final String name, final String version) {
        final String _sql = "SELECT * FROM smart_account_info_new WHERE eoaAddress = ? COLLATE NOCASE AND name = ? AND version = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindString(1, eoaAddress);
        _statement.bindString(2, name);
        _statement.bindString(3, version);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Presized to the row count; no match gives an empty list, never null.
            final List<SmartAccountInfo> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(readRow(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The acquire and release bracket the whole transaction, so the shared statement is
        // returned even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                // Removes every row, whatever owner, chain or provider.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    private SmartAccountInfo readRow(Cursor _cursor) {
        // Columns are looked up by name on every row, so the column order of SELECT * does not
        // matter; a missing column throws.
        final int _cursorIndexOfEoaAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "eoaAddress");
        final int _cursorIndexOfSmartAccountAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "smartAccountAddress");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfIsDeployed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeployed");
        return new SmartAccountInfo(
                _cursor.getString(_cursorIndexOfEoaAddress),
                _cursor.getString(_cursorIndexOfSmartAccountAddress),
                _cursor.getLong(_cursorIndexOfChainId),
                _cursor.getString(_cursorIndexOfName),
                _cursor.getString(_cursorIndexOfVersion),
                _cursor.getInt(_cursorIndexOfIsDeployed) != 0);
    }

    /**
     * This DAO uses no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
