/*
 * Stores and reads string values in the key_value table, each addressed by a type and a key. The
 * constructor builds one insertion adapter and three shared delete statements; each write method
 * runs one of them through CoroutinesRoom.execute. Each read binds a RoomSQLiteQuery, runs it once
 * on the database and releases it. Row reads go through readRow and the EXISTS checks through
 * queryExists. The LiveData check is the only query that is kept and run again, each time
 * key_value changes.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.table.KeyValue;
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
 * Room-style DAO over the key_value table. A row is identified by type and key; writes run in a
 * transaction of their own and reads map each row into a KeyValue from its four columns.
 */
public final class KVDao_Impl implements KVDao {
  /**
   * The database that every adapter and statement below is bound to, and on which each query and
   * transaction runs.
   */
  private final RoomDatabase __db;

  /**
   * Writes one KeyValue per insert call, binding its four fields in the column order of its
   * INSERT.
   */
  private final EntityInsertionAdapter<KeyValue> __insertionAdapterOfKeyValue;

  /**
   * Deletes every row of one type; acquired and released around each deleteAll call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Deletes the single row matching both type and key, used by deleteItem.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  /**
   * Empties the whole table, used by cleanAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfCleanAll;

  public KVDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyValue = new EntityInsertionAdapter<KeyValue>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes insert an upsert on (type, key).
        return "INSERT OR REPLACE INTO `key_value` (`type`,`key`,`time`,`value`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyValue value) {
        // Parameters are 1-based and follow the column list: type 1, key 2, time 3, value 4. A
        // null string is bound as SQL NULL.
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        // time is a primitive long, so it is always bound and never NULL.
        stmt.bindLong(3, value.getTime());
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM key_value where type=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM key_value where `type`=? and `key`=?";
        return _query;
      }
    };
    this.__preparedStmtOfCleanAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM key_value";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final KeyValue wallet, final Continuation<? super Unit> continuation) {
    // true asks Room to run the block as a write. The method is called from Java with an explicit
    // Continuation, so the returned Object is either the result or Kotlin's suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfKeyValue.insert(wallet);
          // Marking success before endTransaction commits the upsert; if insert throws, this step
          // is skipped and endTransaction rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final String type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction and given back in the outer
        // finally, whether the delete commits or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        // A null type binds NULL, and since type=NULL is never true in SQL, that call deletes
        // nothing.
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, type);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Hands the statement back to its SharedSQLiteStatement so a later call can reuse it.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteItem(final String type, final String key,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
        int _argIndex = 1;
        // Both parameters must match; a null type or key binds NULL and so matches no row.
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, type);
        }
        _argIndex = 2;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, key);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteItem.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object cleanAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // There are no parameters to bind; the statement deletes every row of every type.
        final SupportSQLiteStatement _stmt = __preparedStmtOfCleanAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfCleanAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final String type, final Continuation<? super List<KeyValue>> continuation) {
    final String _sql = "SELECT * FROM key_value where `type`=?";
    // One argument slot. The statement is bound here on the caller's thread and released by the
    // callable once the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<KeyValue>>() {
      @Override
      public List<KeyValue> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized by the row count. Rows are added in cursor order, and a query with no rows gives
          // an empty list rather than null.
          final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readRow(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object hasSetPaymentPassword(final Continuation<? super KeyValue> continuation) {
    // Type and key are the same literal. Since (type, key) is the primary key, at most one row can
    // match, and querySingle returns it or null.
    final String _sql = "SELECT * FROM key_value where `type`='has_set_payment_password' and `key`='has_set_payment_password'";
    return querySingle(_sql, continuation);
  }

  @Override
  public LiveData<Boolean> liveDataHasSetPaymentPassword() {
    // EXISTS always yields one row holding 0 or 1, so the observed value follows whether the row
    // is present.
    final String _sql = "SELECT EXISTS(SELECT * FROM key_value where `type`='has_set_payment_password' and `key`='has_set_payment_password')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the query whenever key_value changes while it is observed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"key_value"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only a first row with a non-NULL, non-zero value gives true.
          return _cursor.moveToFirst() && !_cursor.isNull(0) && _cursor.getInt(0) != 0;
        } finally {
          _cursor.close();
        }
      }

      // The callable runs again on every invalidation, so the statement cannot be released after
      // one call. It is released only when the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object hasSetMasterPassword(final Continuation<? super KeyValue> continuation) {
    // Same lookup as hasSetPaymentPassword, under the has_set_master_pwd type and key.
    final String _sql = "SELECT * FROM key_value where `type`='has_set_master_pwd' and `key`='has_set_master_pwd'";
    return querySingle(_sql, continuation);
  }

  @Override
  public Object isWebsiteApproved(final String type, final String host,
      final Continuation<? super Boolean> continuation) {
    // True when a row exists with this type and with host as its key; the row's value and time are
    // not read.
    final String _sql = "SELECT EXISTS(SELECT * FROM key_value WHERE type = ? AND `key` = ?)";
    return queryExists(_sql, type, host, continuation);
  }

  @Override
  public Object isDAppApprovedSessionId(final String type, final String key,
      final Continuation<? super Boolean> continuation) {
    // Same EXISTS check as isWebsiteApproved, with key in place of host.
    final String _sql = "SELECT EXISTS(SELECT * FROM key_value WHERE type = ? AND `key` = ?)";
    return queryExists(_sql, type, key, continuation);
  }

  /** The first row of a query without arguments, or null when it has none. */
  private Object querySingle(final String _sql, final Continuation<? super KeyValue> continuation) {
    // Both callers pass SQL with no parameters, hence zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<KeyValue>() {
      @Override
      public KeyValue call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the first row is read; any further rows are ignored.
          return _cursor.moveToFirst() ? readRow(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /** Runs an EXISTS query bound to (type, key); a missing or NULL answer counts as false. */
  private Object queryExists(final String _sql, final String type, final String key,
      final Continuation<? super Boolean> continuation) {
    // Two slots, filled in order: type at 1 and key at 2, matching the two placeholders of each
    // caller's SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // For example, a matching row makes EXISTS return 1, so true; no match returns 0, so
          // false.
          return _cursor.moveToFirst() && !_cursor.isNull(0) && _cursor.getInt(0) != 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Builds a KeyValue from the cursor's current row; the caller positions the cursor first.
   */
  private static KeyValue readRow(final Cursor _cursor) {
    // Columns are looked up by name on each call, so this works whatever order SELECT * returns
    // them in; a missing column throws.
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
    final String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
    final String _tmpKey = _cursor.isNull(_cursorIndexOfKey) ? null : _cursor.getString(_cursorIndexOfKey);
    // time is read as a long with no NULL check.
    final long _tmpTime = _cursor.getLong(_cursorIndexOfTime);
    final String _tmpValue = _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue);
    return new KeyValue(_tmpType, _tmpKey, _tmpTime, _tmpValue);
  }

  // This DAO needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
