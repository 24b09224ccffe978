/*
 * Stores and reads address-book rows with Room, each query scoped to one publicKey and chain.
 * Inserts and deletes run as write transactions through CoroutinesRoom.execute, the single lookup
 * runs as a suspending read, and the list query is returned as a LimitOffsetPagingSource given the
 * query, the database and the address_info table name. The insert adapter and the shared delete
 * statement are built once in the constructor and reused by every call. readRow turns a cursor row
 * into an AddressInfo for both the single and the paged reads.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.paging.LimitOffsetPagingSource;
import com.zendetor.api.infrastructure.db.table.AddressInfo;
import androidx.paging.PagingSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO over the address_info table (the address book). Every query is scoped by
 * publicKey and chain; a row is identified by those two and its address.
 */
public final class AddressInfoDao_Impl implements AddressInfoDao {
  /**
   * The database that every statement and transaction in this DAO runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AddressInfo> __insertionAdapterOfAddressInfo;

  /**
   * Reused across deletes: acquire hands out the statement, and release must follow so the next
   * call can take it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAddressInfoByAddress;

  public AddressInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddressInfo = new EntityInsertionAdapter<AddressInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites the entry saved under the same publicKey, chain and address.
        return "INSERT OR REPLACE INTO `address_info` (`publicKey`,`chain`,`address`,`name`,`createdTime`,`updateTime`,`sortKey`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressInfo value) {
        // Null strings bind as SQL NULL. A row stored with a null publicKey or chain is not
        // matched by the publicKey=? and chain=? queries, because = never matches NULL in SQL.
        if (value.getPublicKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPublicKey());
        }
        if (value.getChain() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChain());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // The two times are primitive longs and always bound; sortKey is a nullable Long and may
        // be stored as NULL.
        stmt.bindLong(5, value.getCreatedTime());
        stmt.bindLong(6, value.getUpdateTime());
        if (value.getSortKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSortKey());
        }
      }
    };
    this.__preparedStmtOfDeleteAddressInfoByAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM address_info where publicKey=? and chain=? and address=?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final AddressInfo address, final Continuation<? super Unit> continuation) {
    // The explicit begin and end make the insert commit only once setTransactionSuccessful is
    // reached; a throwing insert rolls back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAddressInfo.insert(address);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public PagingSource<Integer, AddressInfo> getAllAddressInfo(final String publicKey,
      final String chain) {
    final String _sql = "SELECT * FROM address_info where publicKey=? and chain=?";
    // acquire takes the bind count, 2 here, matching the two placeholders that bindKey fills.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    bindKey(_statement, publicKey, chain);
    return new LimitOffsetPagingSource<AddressInfo>(_statement, __db, "address_info") {
      @Override
      public List<AddressInfo> convertRows(Cursor cursor) {
        // Pre-sized to the cursor's row count. Rows come back in whatever order SQLite yields,
        // since the query has no ORDER BY.
        final List<AddressInfo> _result = new ArrayList<AddressInfo>(cursor.getCount());
        while (cursor.moveToNext()) {
          _result.add(readRow(cursor));
        }
        return _result;
      }
    };
  }

  @Override
  public Object getAddressInfoByAddress(final String publicKey, final String chain,
      final String address, final Continuation<? super AddressInfo> continuation) {
    final String _sql = "SELECT * FROM address_info where publicKey=? and chain=? and address=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    bindKey(_statement, publicKey, chain);
    // The address is the third placeholder, after the two that bindKey fills.
    if (address == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, address);
    }
    // The signal lets a cancelled coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means a plain read, not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AddressInfo>() {
      @Override
      public AddressInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the first matching row is read, and no match gives null. The statement is
          // released after the cursor closes, so it cannot be used again once the call ends.
          return _cursor.moveToFirst() ? readRow(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAddressInfoByAddress(final String publicKey, final String chain,
      final String address, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Bound inside the callable, after acquire, because the statement object is shared between
        // calls.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAddressInfoByAddress.acquire();
        if (publicKey == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, publicKey);
        }
        if (chain == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, chain);
        }
        if (address == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, address);
        }
        try {
          __db.beginTransaction();
          try {
            // Removes zero rows without error when nothing matches.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // In its own finally, so the statement goes back even when the transaction throws.
          __preparedStmtOfDeleteAddressInfoByAddress.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Fills placeholders 1 and 2, the order in which publicKey=? and chain=? appear in both SELECTs.
   */
  private static void bindKey(final RoomSQLiteQuery _statement, final String publicKey,
      final String chain) {
    if (publicKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, publicKey);
    }
    if (chain == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, chain);
    }
  }

  private static AddressInfo readRow(final Cursor _cursor) {
    // Columns are looked up by name on every row, so SELECT * works whatever the column order, and
    // a missing column throws IllegalArgumentException.
    final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
    final int _cursorIndexOfChain = CursorUtil.getColumnIndexOrThrow(_cursor, "chain");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
    final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
    final String _tmpPublicKey = _cursor.isNull(_cursorIndexOfPublicKey) ? null : _cursor.getString(_cursorIndexOfPublicKey);
    final String _tmpChain = _cursor.isNull(_cursorIndexOfChain) ? null : _cursor.getString(_cursorIndexOfChain);
    final String _tmpAddress = _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress);
    final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
    // The two times are read without an isNull check, unlike sortKey, matching their primitive
    // types.
    final long _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
    final long _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
    final Long _tmpSortKey = _cursor.isNull(_cursorIndexOfSortKey) ? null : _cursor.getLong(_cursorIndexOfSortKey);
    return new AddressInfo(_tmpPublicKey, _tmpChain, _tmpAddress, _tmpName, _tmpCreatedTime, _tmpUpdateTime, _tmpSortKey);
  }

  // This DAO needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
