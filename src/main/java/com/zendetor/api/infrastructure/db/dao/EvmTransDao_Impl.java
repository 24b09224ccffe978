/*
 * Stores and reads TransInfoEvm records in the SQLite table trans_info_evm through Room. The
 * constructor builds three reusable write adapters and one shared bulk-delete statement, all
 * against the same RoomDatabase: insert-or-replace, delete by key, and update by key. The suspend
 * write methods wrap those in a transaction and hand them to CoroutinesRoom. Read methods bind a
 * pooled RoomSQLiteQuery, then either run it once and release it, or give it to
 * LimitOffsetPagingSource for paged loading. Every read path uses one shared
 * DeserializedDataConverter and the same column-by-column mapping into the 19-argument
 * TransInfoEvm constructor.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.table.DeserializedDataConverter;
import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import com.zendetor.api.infrastructure.net.data.resp.DeserializedData;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import com.zendetor.api.infrastructure.db.paging.LimitOffsetPagingSource;
import androidx.paging.PagingSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements EvmTransDao on top of a single RoomDatabase. All write paths go through the adapter
 * and statement fields built once in the constructor, so their SQL is prepared for reuse rather
 * than rebuilt on each call. Every read path acquires a fresh pooled query per call and binds its
 * arguments into it. None of the fields is reassigned after construction.
 */
public final class EvmTransDao_Impl implements EvmTransDao {
  /**
   * The database that every adapter, shared statement and query in this class runs against. The
   * transactions opened by the write methods and the cursors opened by the read methods all come
   * from it.
   */
  private final RoomDatabase __db;

  /**
   * Writes one TransInfoEvm per execution with INSERT OR REPLACE. Both insert and insertAll use
   * it, so they share the same replace-on-conflict behaviour and the same 19-column binding.
   */
  private final EntityInsertionAdapter insertionAdapter;

  /**
   * One converter instance turns the deserializedData object into the text stored in its column,
   * and back again. Every bind and every row-reading loop below calls this same instance, so its
   * text format must round-trip for rows written here to read back intact.
   */
  private final DeserializedDataConverter deserializedDataConverter = new DeserializedDataConverter();

  /**
   * Deletes the row that matches an entity's publicKey, chainName, chainId and hash. The entity's
   * other 15 columns are never bound and play no part in choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter deletionAdapter;

  /**
   * Rewrites all 19 columns of the row that matches an entity's publicKey, chainName, chainId and
   * hash. The new values come from that same entity.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapter;

  /**
   * The parameterless bulk delete is kept as a shared statement so that deleteAllTempTrans can
   * acquire and release it instead of preparing the SQL on every call.
   */
  private final SharedSQLiteStatement deleteAllTempTransStatement;

  /**
   * Builds every write adapter and the shared statement up front against the given database. The
   * anonymous adapters read this instance's converter field only when they bind an entity, and by
   * then the field initialiser has already set it.
   */
  public EvmTransDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapter = new EntityInsertionAdapter(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        // The adapter base class calls this untyped entry point. Because of the cast, passing
        // anything other than a TransInfoEvm fails with ClassCastException before any value is
        // bound.
        bind(statement, (TransInfoEvm) entity);
      }

      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a new row that collides with an existing one on a uniqueness constraint
        // makes SQLite delete the old row and write the new one. Re-inserting a transaction with
        // the same key columns therefore overwrites every stored field instead of throwing. The 19
        // placeholders map in order to the column list, and the bind below numbers them 1 to 19 in
        // that same order.
        return "INSERT OR REPLACE INTO `trans_info_evm` (`publicKey`,`chainName`,`chainId`,`from`,`to`,`hash`,`value`,`data`,`gasLimit`,`gasSpent`,`gasPrice`,`fees`,`type`,`nonce`,`maxPriorityFeePerGas`,`maxFeePerGas`,`timestamp`,`status`,`deserializedData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TransInfoEvm entity) {
        // Nullable strings are bound explicitly as NULL, because bindString rejects null. Index 1
        // is the publicKey placeholder. Each index below must stay aligned with the column list in
        // createQuery; otherwise values land in the wrong column without any error.
        if (entity.getPublicKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPublicKey());
        }
        if (entity.getChainName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChainName());
        }
        // chainId is a primitive long, so it is always bound as a value and never as NULL. The
        // read paths rely on this when they call getLong without a null check.
        statement.bindLong(3, entity.getChainId());
        if (entity.getFrom() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFrom());
        }
        if (entity.getTo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTo());
        }
        if (entity.getHash() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getHash());
        }
        if (entity.getValue() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getValue());
        }
        if (entity.getData() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getData());
        }
        // value, data, the gas fields, fees and nonce are all stored as text, so nothing is parsed
        // as a number on the way in or out. A value longer than a long can hold is kept digit for
        // digit, but any SQL comparison or sort on these columns would be textual rather than
        // numeric.
        if (entity.getGasLimit() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getGasLimit());
        }
        if (entity.getGasSpent() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getGasSpent());
        }
        if (entity.getGasPrice() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getGasPrice());
        }
        if (entity.getFees() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getFees());
        }
        // type is an Integer and is unboxed into bindLong only after the null check, so a null
        // type becomes SQL NULL rather than a NullPointerException. status at index 18 follows the
        // same rule.
        if (entity.getType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getType());
        }
        if (entity.getNonce() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getNonce());
        }
        if (entity.getMaxPriorityFeePerGas() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getMaxPriorityFeePerGas());
        }
        if (entity.getMaxFeePerGas() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getMaxFeePerGas());
        }
        // timestamp, like chainId, is always bound as a long. Every list query in this class
        // orders by this column.
        statement.bindLong(17, entity.getTimestamp());
        if (entity.getStatus() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getStatus());
        }
        // The converter decides what text is stored for deserializedData. If it returns null, the
        // column is written as NULL, and later reads hand that NULL straight back to stringToObj.
        final String _tmp = deserializedDataConverter.objToString(entity.getDeserializedData());
        if (_tmp == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp);
        }
      }
    };
    // Binds only the four key columns. EntityDeletionOrUpdateAdapter runs the statement once for
    // each entity it is given and reports how many rows changed.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        bind(statement, (TransInfoEvm) entity);
      }

      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched with =, and in SQL a comparison with NULL is never true. An entity
        // whose publicKey, chainName or hash is null therefore deletes nothing; it does not remove
        // rows with NULL keys. This match is also case-sensitive, unlike the upper() matching in
        // the read queries, so a stored publicKey that differs only in letter case is not deleted.
        return "DELETE FROM `trans_info_evm` WHERE `publicKey` = ? AND `chainName` = ? AND `chainId` = ? AND `hash` = ?";
      }

      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TransInfoEvm entity) {
        if (entity.getPublicKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPublicKey());
        }
        if (entity.getChainName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChainName());
        }
        statement.bindLong(3, entity.getChainId());
        if (entity.getHash() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHash());
        }
      }
    };
    // Used by update. It binds 23 values: the first 19 are the new column values and the last 4
    // are the key that selects the row.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        bind(statement, (TransInfoEvm) entity);
      }

      @Override
      @NonNull
      public String createQuery() {
        // With OR ABORT, a constraint violation aborts this statement and throws, which leaves
        // update's transaction unmarked so it rolls back. The SET list writes publicKey,
        // chainName, chainId and hash too, but from the same entity that supplies the WHERE
        // values. For a matched row those four columns stay equal, so changing a key needs a
        // delete followed by an insert. If no stored row matches, nothing changes and nothing is
        // thrown.
        return "UPDATE OR ABORT `trans_info_evm` SET `publicKey` = ?,`chainName` = ?,`chainId` = ?,`from` = ?,`to` = ?,`hash` = ?,`value` = ?,`data` = ?,`gasLimit` = ?,`gasSpent` = ?,`gasPrice` = ?,`fees` = ?,`type` = ?,`nonce` = ?,`maxPriorityFeePerGas` = ?,`maxFeePerGas` = ?,`timestamp` = ?,`status` = ?,`deserializedData` = ? WHERE `publicKey` = ? AND `chainName` = ? AND `chainId` = ? AND `hash` = ?";
      }

      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TransInfoEvm entity) {
        if (entity.getPublicKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPublicKey());
        }
        if (entity.getChainName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChainName());
        }
        statement.bindLong(3, entity.getChainId());
        if (entity.getFrom() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFrom());
        }
        if (entity.getTo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTo());
        }
        if (entity.getHash() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getHash());
        }
        if (entity.getValue() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getValue());
        }
        if (entity.getData() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getData());
        }
        if (entity.getGasLimit() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getGasLimit());
        }
        if (entity.getGasSpent() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getGasSpent());
        }
        if (entity.getGasPrice() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getGasPrice());
        }
        if (entity.getFees() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getFees());
        }
        if (entity.getType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getType());
        }
        if (entity.getNonce() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getNonce());
        }
        if (entity.getMaxPriorityFeePerGas() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getMaxPriorityFeePerGas());
        }
        if (entity.getMaxFeePerGas() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getMaxFeePerGas());
        }
        statement.bindLong(17, entity.getTimestamp());
        if (entity.getStatus() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getStatus());
        }
        // The deserializedData text is recomputed from the entity here rather than shared with the
        // insert adapter. Both calls go to the same converter instance, so an insert and an update
        // of an equal entity store the same text.
        final String _tmp = deserializedDataConverter.objToString(entity.getDeserializedData());
        if (_tmp == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp);
        }
        // Indexes 20 to 23 repeat the key fields for the WHERE clause. For an entity with
        // publicKey "a", chainName "c", chainId 5 and hash "h", the statement selects the row
        // where publicKey='a' AND chainName='c' AND chainId=5 AND hash='h'. A null key field here
        // binds NULL and, as with delete, matches no row.
        if (entity.getPublicKey() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getPublicKey());
        }
        if (entity.getChainName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getChainName());
        }
        statement.bindLong(22, entity.getChainId());
        if (entity.getHash() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getHash());
        }
      }
    };
    // Holds the bulk delete as a reusable statement. Callers must acquire it before each use and
    // release it afterwards.
    this.deleteAllTempTransStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // In SQLite, == means the same as =. Only rows whose status is exactly 0 or 1 are deleted.
        // Rows with status 2, 4 or any other value are kept, and so are rows with NULL status,
        // since NULL == 0 is not true. There is no filter on publicKey or chain, so the delete
        // spans every account and chain in the table.
        final String _query = "delete from trans_info_evm where status == 0 or status ==1 ";
        return _query;
      }
    };
  }

  /**
   * Writes one row through the insert-or-replace adapter inside a transaction. The Object return
   * and Continuation parameter are the Java view of a Kotlin suspend function.
   * CoroutinesRoom.execute with true runs the callable on Room's transaction executor and resumes
   * the caller with Unit.
   */
  @Override
  public Object insert(final TransInfoEvm token, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Opening an explicit transaction means the insert either commits or, if the adapter
        // throws, is rolled back when endTransaction runs without the success mark.
        __db.beginTransaction();
        try {
          insertionAdapter.insert(token);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs on both the success path and the exception path, so the
          // transaction is never left open. Any exception from the adapter still propagates to the
          // caller's coroutine after the rollback.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes the whole list in one transaction. The adapter executes the insert once per element,
   * and an exception on any element rolls back every element written before it. An empty list
   * executes nothing and commits an empty transaction. Entries sharing the key columns are written
   * in list order, so with OR REPLACE the later one remains: for a list [a, a'] where both share a
   * hash, only a' is stored.
   */
  @Override
  public Object insertAll(final List<TransInfoEvm> tokens,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Passing the list itself, rather than looping here, lets the adapter reuse one prepared
          // statement for every element.
          insertionAdapter.insert(tokens);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes the row matching the entity's four key columns inside a transaction. The row count
   * returned by handle is discarded, so deleting a row that does not exist completes normally.
   */
  @Override
  public Object delete(final TransInfoEvm token, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the four key columns through deletionAdapter.bind and executes once; it
          // throws only if the statement itself fails.
          deletionAdapter.handle(token);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Overwrites the stored row that shares the entity's key. As with delete, the affected-row count
   * is discarded, so updating a row that does not exist returns normally and inserts nothing.
   */
  @Override
  public Object update(final TransInfoEvm token, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A constraint failure under OR ABORT surfaces here as an exception, which skips
          // setTransactionSuccessful below and so rolls the whole call back.
          updateAdapter.handle(token);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Clears the rows with status 0 or 1 across the whole table, using the shared statement inside a
   * transaction on Room's transaction executor.
   */
  @Override
  public Object deleteAllTempTrans(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared prepared statement, and release is what returns it for
        // reuse. For that reason release sits in the outermost finally.
        final SupportSQLiteStatement _stmt = deleteAllTempTransStatement.acquire();
        try {
          // The transaction sits inside the acquire/release try, so the statement is returned even
          // when beginTransaction or the delete throws.
          __db.beginTransaction();
          try {
            // executeUpdateDelete reports how many rows were deleted. That count is not passed
            // back, so callers cannot tell whether anything was removed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Runs after endTransaction on every path, so the statement is never handed back while
          // its transaction is still open.
          deleteAllTempTransStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Builds a PagingSource over every row for one account and chain, newest first. The query is
   * bound here exactly once. LimitOffsetPagingSource receives the bound query, the database and
   * the table name, and calls convertRows to turn its cursors into lists.
   */
  @Override
  public PagingSource getAllTrans(final String key, final String chainName, final long chainId) {
    // publicKey is matched through upper() on both sides, so the match ignores letter case for
    // ASCII letters: a stored "0xAbC1" matches a key of "0xabc1". SQLite's built-in upper() does
    // not fold non-ASCII letters. chainName and chainId must match exactly. Rows with equal
    // timestamps have no secondary sort key here, so their relative order is not fixed.
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? order by timestamp desc";
    final int _argCount = 3;
    // RoomSQLiteQuery.acquire takes a query object from a shared pool and sizes it for 3
    // arguments. It is handed to the paging source below, which now holds it; this method never
    // releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null key binds NULL, and upper(NULL) is NULL, so the equality is never true. The source
    // then yields no rows; it does not return rows with a NULL publicKey. The same holds for a
    // null chainName.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // _argIndex is set explicitly before each bind, so the bind order must match the order of the
    // ? marks in the SQL: key, then chainName, then chainId.
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    // chainId is a primitive long, so no null branch is needed for the third placeholder.
    _statement.bindLong(_argIndex, chainId);
    // The anonymous subclass supplies only convertRows. The query, database and table name passed
    // here are all the source is given to work with.
    return new LimitOffsetPagingSource(_statement, __db, "trans_info_evm") {
      @Override
      @NonNull
      public List<TransInfoEvm> convertRows(@NonNull final Cursor cursor) {
        // Column positions are looked up by name once per cursor, not once per row, so the mapping
        // does not depend on the column order that SELECT * returns. getColumnIndexOrThrow throws
        // if a column is missing, which is how a schema or query change that drops a column would
        // surface.
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(cursor, "hash");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfGasLimit = CursorUtil.getColumnIndexOrThrow(cursor, "gasLimit");
        final int _cursorIndexOfGasSpent = CursorUtil.getColumnIndexOrThrow(cursor, "gasSpent");
        final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(cursor, "gasPrice");
        final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(cursor, "fees");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(cursor, "nonce");
        final int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxPriorityFeePerGas");
        final int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxFeePerGas");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfDeserializedData = CursorUtil.getColumnIndexOrThrow(cursor, "deserializedData");
        // The list is presized to the cursor's row count, so it never has to grow while being
        // filled.
        final List<TransInfoEvm> _result = new ArrayList<TransInfoEvm>(cursor.getCount());
        // Reads from the cursor's current position onward. convertRows neither resets nor closes
        // the cursor, so it expects a cursor positioned before its first row and leaves closing to
        // whoever supplied it.
        while (cursor.moveToNext()) {
          final TransInfoEvm _item;
          final String _tmpPublicKey;
          if (cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = cursor.getString(_cursorIndexOfPublicKey);
          }
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final String _tmpHash;
          if (cursor.isNull(_cursorIndexOfHash)) {
            _tmpHash = null;
          } else {
            _tmpHash = cursor.getString(_cursorIndexOfHash);
          }
          final String _tmpValue;
          if (cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpData;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = cursor.getString(_cursorIndexOfData);
          }
          final String _tmpGasLimit;
          if (cursor.isNull(_cursorIndexOfGasLimit)) {
            _tmpGasLimit = null;
          } else {
            _tmpGasLimit = cursor.getString(_cursorIndexOfGasLimit);
          }
          final String _tmpGasSpent;
          if (cursor.isNull(_cursorIndexOfGasSpent)) {
            _tmpGasSpent = null;
          } else {
            _tmpGasSpent = cursor.getString(_cursorIndexOfGasSpent);
          }
          final String _tmpGasPrice;
          if (cursor.isNull(_cursorIndexOfGasPrice)) {
            _tmpGasPrice = null;
          } else {
            _tmpGasPrice = cursor.getString(_cursorIndexOfGasPrice);
          }
          final String _tmpFees;
          if (cursor.isNull(_cursorIndexOfFees)) {
            _tmpFees = null;
          } else {
            _tmpFees = cursor.getString(_cursorIndexOfFees);
          }
          // type and status are nullable Integers. The isNull check keeps a stored NULL as null
          // instead of relying on what getInt returns for NULL, which the Cursor contract leaves
          // to the implementation. A NULL status therefore reaches the entity as null, not as 0.
          final Integer _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getInt(_cursorIndexOfType);
          }
          final String _tmpNonce;
          if (cursor.isNull(_cursorIndexOfNonce)) {
            _tmpNonce = null;
          } else {
            _tmpNonce = cursor.getString(_cursorIndexOfNonce);
          }
          final String _tmpMaxPriorityFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas)) {
            _tmpMaxPriorityFeePerGas = null;
          } else {
            _tmpMaxPriorityFeePerGas = cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
          }
          final String _tmpMaxFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxFeePerGas)) {
            _tmpMaxFeePerGas = null;
          } else {
            _tmpMaxFeePerGas = cursor.getString(_cursorIndexOfMaxFeePerGas);
          }
          // chainId and timestamp are read without a null check because this DAO only ever writes
          // them with bindLong.
          final long _tmpTimestamp;
          _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
          final Integer _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
          }
          final DeserializedData _tmpDeserializedData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfDeserializedData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfDeserializedData);
          }
          // stringToObj is called for every row, including when the column is NULL and _tmp is
          // null. The converter itself therefore decides what object, if any, a NULL column
          // becomes.
          _tmpDeserializedData = deserializedDataConverter.stringToObj(_tmp);
          // The 19 arguments follow the table's column order exactly. Most are Strings, so
          // swapping two of them would still compile and would silently put, for example, from
          // into to. Any change to TransInfoEvm's constructor must be mirrored in every read path
          // in this class.
          _item = new TransInfoEvm(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpFrom,_tmpTo,_tmpHash,_tmpValue,_tmpData,_tmpGasLimit,_tmpGasSpent,_tmpGasPrice,_tmpFees,_tmpType,_tmpNonce,_tmpMaxPriorityFeePerGas,_tmpMaxFeePerGas,_tmpTimestamp,_tmpStatus,_tmpDeserializedData);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Returns the full list for one account and chain in a single suspend call rather than as pages.
   * Rows come newest first. Among rows with the same timestamp, the lower status comes first, and
   * a NULL status comes ahead of 0 because SQLite sorts NULL lowest.
   */
  @Override
  public Object getAllEvmTrans(final String key, final String chainName, final long chainId,
      final Continuation<? super List<TransInfoEvm>> $completion) {
    // For rows (timestamp 200, status 3), (timestamp 200, status 1) and (timestamp 100, status 0),
    // the result order is the status 1 row at 200, then the status 3 row at 200, then the row at
    // 100.
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? order by timestamp desc,status asc ";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    // The query is fully bound before being handed to the callable, so the callable only reads
    // from it and never binds.
    _statement.bindLong(_argIndex, chainId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means no transaction is opened for this read. CoroutinesRoom.execute runs the callable
    // away from the calling coroutine and resumes it with the finished list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransInfoEvm>>() {
      @Override
      @NonNull
      public List<TransInfoEvm> call() throws Exception {
        // Passing false to DBUtil.query reads straight from the live cursor without first copying
        // it into memory. The loop below must therefore consume every row before the finally
        // closes the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfGasLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "gasLimit");
          final int _cursorIndexOfGasSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "gasSpent");
          final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPrice");
          final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(_cursor, "fees");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
          final int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPriorityFeePerGas");
          final int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFeePerGas");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDeserializedData = CursorUtil.getColumnIndexOrThrow(_cursor, "deserializedData");
          // An empty result gives an empty list, never null.
          final List<TransInfoEvm> _result = new ArrayList<TransInfoEvm>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TransInfoEvm _item;
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
            }
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpFrom;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmpFrom = null;
            } else {
              _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            }
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfTo);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpGasLimit;
            if (_cursor.isNull(_cursorIndexOfGasLimit)) {
              _tmpGasLimit = null;
            } else {
              _tmpGasLimit = _cursor.getString(_cursorIndexOfGasLimit);
            }
            final String _tmpGasSpent;
            if (_cursor.isNull(_cursorIndexOfGasSpent)) {
              _tmpGasSpent = null;
            } else {
              _tmpGasSpent = _cursor.getString(_cursorIndexOfGasSpent);
            }
            final String _tmpGasPrice;
            if (_cursor.isNull(_cursorIndexOfGasPrice)) {
              _tmpGasPrice = null;
            } else {
              _tmpGasPrice = _cursor.getString(_cursorIndexOfGasPrice);
            }
            final String _tmpFees;
            if (_cursor.isNull(_cursorIndexOfFees)) {
              _tmpFees = null;
            } else {
              _tmpFees = _cursor.getString(_cursorIndexOfFees);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final String _tmpNonce;
            if (_cursor.isNull(_cursorIndexOfNonce)) {
              _tmpNonce = null;
            } else {
              _tmpNonce = _cursor.getString(_cursorIndexOfNonce);
            }
            final String _tmpMaxPriorityFeePerGas;
            if (_cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas)) {
              _tmpMaxPriorityFeePerGas = null;
            } else {
              _tmpMaxPriorityFeePerGas = _cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
            }
            final String _tmpMaxFeePerGas;
            if (_cursor.isNull(_cursorIndexOfMaxFeePerGas)) {
              _tmpMaxFeePerGas = null;
            } else {
              _tmpMaxFeePerGas = _cursor.getString(_cursorIndexOfMaxFeePerGas);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final DeserializedData _tmpDeserializedData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDeserializedData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDeserializedData);
            }
            _tmpDeserializedData = deserializedDataConverter.stringToObj(_tmp);
            _item = new TransInfoEvm(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpFrom,_tmpTo,_tmpHash,_tmpValue,_tmpData,_tmpGasLimit,_tmpGasSpent,_tmpGasPrice,_tmpFees,_tmpType,_tmpNonce,_tmpMaxPriorityFeePerGas,_tmpMaxFeePerGas,_tmpTimestamp,_tmpStatus,_tmpDeserializedData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on every exit path, including when
          // mapping throws. After release, the RoomSQLiteQuery may be handed to another caller, so
          // nothing may touch it afterwards; that is why both steps come last.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Same as getAllEvmTrans, but narrowed further to rows whose to column equals mintAddress,
   * ignoring ASCII case. It binds a fourth argument for that match.
   */
  @Override
  public Object getAllEvmTransByMint(final String key, final String chainName, final long chainId,
      final String mintAddress, final Continuation<? super List<TransInfoEvm>> $completion) {
    // `to` and `from` are wrapped in backticks because both are SQL keywords; unquoted, they would
    // make the statement a syntax error. With key "0xAB", chainName "c", chainId 1 and mintAddress
    // "0xCD", a row with publicKey "0xab" and to "0xcd" matches. A row with a NULL to never does.
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? and upper(`to`)=upper(?) order by timestamp desc, status asc ";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    // The third placeholder is chainId. The fourth, bound next, is the `to` comparison that
    // appears last in the WHERE clause.
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 4;
    // A null mintAddress binds NULL, and upper(`to`)=upper(NULL) is never true, so the call
    // returns an empty list rather than the rows with a NULL to.
    if (mintAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mintAddress);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransInfoEvm>>() {
      @Override
      @NonNull
      public List<TransInfoEvm> call() throws Exception {
        // From here on, the statement bound above belongs to this callable: it is used exactly
        // once and released in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfGasLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "gasLimit");
          final int _cursorIndexOfGasSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "gasSpent");
          final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPrice");
          final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(_cursor, "fees");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
          final int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPriorityFeePerGas");
          final int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFeePerGas");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDeserializedData = CursorUtil.getColumnIndexOrThrow(_cursor, "deserializedData");
          final List<TransInfoEvm> _result = new ArrayList<TransInfoEvm>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TransInfoEvm _item;
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
            }
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpFrom;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmpFrom = null;
            } else {
              _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            }
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfTo);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpGasLimit;
            if (_cursor.isNull(_cursorIndexOfGasLimit)) {
              _tmpGasLimit = null;
            } else {
              _tmpGasLimit = _cursor.getString(_cursorIndexOfGasLimit);
            }
            final String _tmpGasSpent;
            if (_cursor.isNull(_cursorIndexOfGasSpent)) {
              _tmpGasSpent = null;
            } else {
              _tmpGasSpent = _cursor.getString(_cursorIndexOfGasSpent);
            }
            final String _tmpGasPrice;
            if (_cursor.isNull(_cursorIndexOfGasPrice)) {
              _tmpGasPrice = null;
            } else {
              _tmpGasPrice = _cursor.getString(_cursorIndexOfGasPrice);
            }
            final String _tmpFees;
            if (_cursor.isNull(_cursorIndexOfFees)) {
              _tmpFees = null;
            } else {
              _tmpFees = _cursor.getString(_cursorIndexOfFees);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final String _tmpNonce;
            if (_cursor.isNull(_cursorIndexOfNonce)) {
              _tmpNonce = null;
            } else {
              _tmpNonce = _cursor.getString(_cursorIndexOfNonce);
            }
            final String _tmpMaxPriorityFeePerGas;
            if (_cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas)) {
              _tmpMaxPriorityFeePerGas = null;
            } else {
              _tmpMaxPriorityFeePerGas = _cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
            }
            final String _tmpMaxFeePerGas;
            if (_cursor.isNull(_cursorIndexOfMaxFeePerGas)) {
              _tmpMaxFeePerGas = null;
            } else {
              _tmpMaxFeePerGas = _cursor.getString(_cursorIndexOfMaxFeePerGas);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final DeserializedData _tmpDeserializedData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDeserializedData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDeserializedData);
            }
            _tmpDeserializedData = deserializedDataConverter.stringToObj(_tmp);
            _item = new TransInfoEvm(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpFrom,_tmpTo,_tmpHash,_tmpValue,_tmpData,_tmpGasLimit,_tmpGasSpent,_tmpGasPrice,_tmpFees,_tmpType,_tmpNonce,_tmpMaxPriorityFeePerGas,_tmpMaxFeePerGas,_tmpTimestamp,_tmpStatus,_tmpDeserializedData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Same cleanup order as in getAllEvmTrans: the cursor first, then the pooled query it
          // was built from.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Paged version of getAllEvmTransByMint, with identical SQL and bindings. The bound query is
   * kept by LimitOffsetPagingSource instead of being run once and released.
   */
  @Override
  public PagingSource getAllTransByMint(final String key, final String chainName, final long chainId,
      final String mintAddress) {
    // The ordering includes the status tiebreak that getAllTrans lacks. Rows that share a
    // timestamp are therefore ordered with the lower status first, unless their status also
    // matches.
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? and upper(`to`)=upper(?) order by timestamp desc, status asc ";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 4;
    if (mintAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mintAddress);
    }
    // Each paged method builds its own anonymous source with its own convertRows, even though all
    // of them map rows identically. A change to the row mapping must be repeated in every one of
    // them.
    return new LimitOffsetPagingSource(_statement, __db, "trans_info_evm") {
      @Override
      @NonNull
      public List<TransInfoEvm> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(cursor, "hash");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfGasLimit = CursorUtil.getColumnIndexOrThrow(cursor, "gasLimit");
        final int _cursorIndexOfGasSpent = CursorUtil.getColumnIndexOrThrow(cursor, "gasSpent");
        final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(cursor, "gasPrice");
        final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(cursor, "fees");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(cursor, "nonce");
        final int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxPriorityFeePerGas");
        final int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxFeePerGas");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfDeserializedData = CursorUtil.getColumnIndexOrThrow(cursor, "deserializedData");
        final List<TransInfoEvm> _result = new ArrayList<TransInfoEvm>(cursor.getCount());
        while (cursor.moveToNext()) {
          final TransInfoEvm _item;
          final String _tmpPublicKey;
          if (cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = cursor.getString(_cursorIndexOfPublicKey);
          }
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final String _tmpHash;
          if (cursor.isNull(_cursorIndexOfHash)) {
            _tmpHash = null;
          } else {
            _tmpHash = cursor.getString(_cursorIndexOfHash);
          }
          final String _tmpValue;
          if (cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpData;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = cursor.getString(_cursorIndexOfData);
          }
          final String _tmpGasLimit;
          if (cursor.isNull(_cursorIndexOfGasLimit)) {
            _tmpGasLimit = null;
          } else {
            _tmpGasLimit = cursor.getString(_cursorIndexOfGasLimit);
          }
          final String _tmpGasSpent;
          if (cursor.isNull(_cursorIndexOfGasSpent)) {
            _tmpGasSpent = null;
          } else {
            _tmpGasSpent = cursor.getString(_cursorIndexOfGasSpent);
          }
          final String _tmpGasPrice;
          if (cursor.isNull(_cursorIndexOfGasPrice)) {
            _tmpGasPrice = null;
          } else {
            _tmpGasPrice = cursor.getString(_cursorIndexOfGasPrice);
          }
          final String _tmpFees;
          if (cursor.isNull(_cursorIndexOfFees)) {
            _tmpFees = null;
          } else {
            _tmpFees = cursor.getString(_cursorIndexOfFees);
          }
          final Integer _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getInt(_cursorIndexOfType);
          }
          final String _tmpNonce;
          if (cursor.isNull(_cursorIndexOfNonce)) {
            _tmpNonce = null;
          } else {
            _tmpNonce = cursor.getString(_cursorIndexOfNonce);
          }
          final String _tmpMaxPriorityFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas)) {
            _tmpMaxPriorityFeePerGas = null;
          } else {
            _tmpMaxPriorityFeePerGas = cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
          }
          final String _tmpMaxFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxFeePerGas)) {
            _tmpMaxFeePerGas = null;
          } else {
            _tmpMaxFeePerGas = cursor.getString(_cursorIndexOfMaxFeePerGas);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
          final Integer _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
          }
          final DeserializedData _tmpDeserializedData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfDeserializedData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfDeserializedData);
          }
          _tmpDeserializedData = deserializedDataConverter.stringToObj(_tmp);
          _item = new TransInfoEvm(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpFrom,_tmpTo,_tmpHash,_tmpValue,_tmpData,_tmpGasLimit,_tmpGasSpent,_tmpGasPrice,_tmpFees,_tmpType,_tmpNonce,_tmpMaxPriorityFeePerGas,_tmpMaxFeePerGas,_tmpTimestamp,_tmpStatus,_tmpDeserializedData);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Pages through the rows of one account and chain whose status is 4, newest first. Every
   * returned row has status 4, so the status asc tiebreak never separates two rows, and rows
   * sharing a timestamp have no fixed relative order.
   */
  @Override
  public PagingSource getFailTrans(final String key, final String chainName, final long chainId) {
    // status = 4 is a numeric comparison against the stored value. Rows with NULL status are
    // excluded, because NULL = 4 is not true. As in the other queries, publicKey is compared
    // ignoring ASCII case, while chainName must match exactly.
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? and status = 4 order by timestamp desc, status asc";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    // Only three placeholders are bound, because the value 4 is written into the SQL itself.
    return new LimitOffsetPagingSource(_statement, __db, "trans_info_evm") {
      @Override
      @NonNull
      public List<TransInfoEvm> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(cursor, "hash");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfGasLimit = CursorUtil.getColumnIndexOrThrow(cursor, "gasLimit");
        final int _cursorIndexOfGasSpent = CursorUtil.getColumnIndexOrThrow(cursor, "gasSpent");
        final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(cursor, "gasPrice");
        final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(cursor, "fees");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(cursor, "nonce");
        final int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxPriorityFeePerGas");
        final int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxFeePerGas");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfDeserializedData = CursorUtil.getColumnIndexOrThrow(cursor, "deserializedData");
        final List<TransInfoEvm> _result = new ArrayList<TransInfoEvm>(cursor.getCount());
        while (cursor.moveToNext()) {
          final TransInfoEvm _item;
          final String _tmpPublicKey;
          if (cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = cursor.getString(_cursorIndexOfPublicKey);
          }
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final String _tmpHash;
          if (cursor.isNull(_cursorIndexOfHash)) {
            _tmpHash = null;
          } else {
            _tmpHash = cursor.getString(_cursorIndexOfHash);
          }
          final String _tmpValue;
          if (cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpData;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = cursor.getString(_cursorIndexOfData);
          }
          final String _tmpGasLimit;
          if (cursor.isNull(_cursorIndexOfGasLimit)) {
            _tmpGasLimit = null;
          } else {
            _tmpGasLimit = cursor.getString(_cursorIndexOfGasLimit);
          }
          final String _tmpGasSpent;
          if (cursor.isNull(_cursorIndexOfGasSpent)) {
            _tmpGasSpent = null;
          } else {
            _tmpGasSpent = cursor.getString(_cursorIndexOfGasSpent);
          }
          final String _tmpGasPrice;
          if (cursor.isNull(_cursorIndexOfGasPrice)) {
            _tmpGasPrice = null;
          } else {
            _tmpGasPrice = cursor.getString(_cursorIndexOfGasPrice);
          }
          final String _tmpFees;
          if (cursor.isNull(_cursorIndexOfFees)) {
            _tmpFees = null;
          } else {
            _tmpFees = cursor.getString(_cursorIndexOfFees);
          }
          final Integer _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getInt(_cursorIndexOfType);
          }
          final String _tmpNonce;
          if (cursor.isNull(_cursorIndexOfNonce)) {
            _tmpNonce = null;
          } else {
            _tmpNonce = cursor.getString(_cursorIndexOfNonce);
          }
          final String _tmpMaxPriorityFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas)) {
            _tmpMaxPriorityFeePerGas = null;
          } else {
            _tmpMaxPriorityFeePerGas = cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
          }
          final String _tmpMaxFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxFeePerGas)) {
            _tmpMaxFeePerGas = null;
          } else {
            _tmpMaxFeePerGas = cursor.getString(_cursorIndexOfMaxFeePerGas);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
          final Integer _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
          }
          final DeserializedData _tmpDeserializedData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfDeserializedData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfDeserializedData);
          }
          _tmpDeserializedData = deserializedDataConverter.stringToObj(_tmp);
          _item = new TransInfoEvm(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpFrom,_tmpTo,_tmpHash,_tmpValue,_tmpData,_tmpGasLimit,_tmpGasSpent,_tmpGasPrice,_tmpFees,_tmpType,_tmpNonce,_tmpMaxPriorityFeePerGas,_tmpMaxFeePerGas,_tmpTimestamp,_tmpStatus,_tmpDeserializedData);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Combines the status 4 filter of getFailTrans with the case-insensitive to match of
   * getAllTransByMint. The WHERE clause has five conditions but only four placeholders, since
   * status 4 is fixed in the SQL.
   */
  @Override
  public PagingSource getFailTransByMint(final String key, final String chainName,
      final long chainId, final String mintAddress) {
    // Placeholders come in the order key, chainName, chainId, then mintAddress, and the bindings
    // below follow that order. Adding a condition in the middle would mean renumbering every later
    // _argIndex.
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? and status = 4 and upper(`to`)=upper(?) order by timestamp desc, status asc";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 4;
    if (mintAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mintAddress);
    }
    // A null mintAddress or key here, as elsewhere, leaves the source with no rows at all.
    return new LimitOffsetPagingSource(_statement, __db, "trans_info_evm") {
      @Override
      @NonNull
      public List<TransInfoEvm> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(cursor, "hash");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfGasLimit = CursorUtil.getColumnIndexOrThrow(cursor, "gasLimit");
        final int _cursorIndexOfGasSpent = CursorUtil.getColumnIndexOrThrow(cursor, "gasSpent");
        final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(cursor, "gasPrice");
        final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(cursor, "fees");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(cursor, "nonce");
        final int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxPriorityFeePerGas");
        final int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxFeePerGas");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfDeserializedData = CursorUtil.getColumnIndexOrThrow(cursor, "deserializedData");
        final List<TransInfoEvm> _result = new ArrayList<TransInfoEvm>(cursor.getCount());
        while (cursor.moveToNext()) {
          final TransInfoEvm _item;
          final String _tmpPublicKey;
          if (cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = cursor.getString(_cursorIndexOfPublicKey);
          }
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final String _tmpHash;
          if (cursor.isNull(_cursorIndexOfHash)) {
            _tmpHash = null;
          } else {
            _tmpHash = cursor.getString(_cursorIndexOfHash);
          }
          final String _tmpValue;
          if (cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpData;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = cursor.getString(_cursorIndexOfData);
          }
          final String _tmpGasLimit;
          if (cursor.isNull(_cursorIndexOfGasLimit)) {
            _tmpGasLimit = null;
          } else {
            _tmpGasLimit = cursor.getString(_cursorIndexOfGasLimit);
          }
          final String _tmpGasSpent;
          if (cursor.isNull(_cursorIndexOfGasSpent)) {
            _tmpGasSpent = null;
          } else {
            _tmpGasSpent = cursor.getString(_cursorIndexOfGasSpent);
          }
          final String _tmpGasPrice;
          if (cursor.isNull(_cursorIndexOfGasPrice)) {
            _tmpGasPrice = null;
          } else {
            _tmpGasPrice = cursor.getString(_cursorIndexOfGasPrice);
          }
          final String _tmpFees;
          if (cursor.isNull(_cursorIndexOfFees)) {
            _tmpFees = null;
          } else {
            _tmpFees = cursor.getString(_cursorIndexOfFees);
          }
          final Integer _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getInt(_cursorIndexOfType);
          }
          final String _tmpNonce;
          if (cursor.isNull(_cursorIndexOfNonce)) {
            _tmpNonce = null;
          } else {
            _tmpNonce = cursor.getString(_cursorIndexOfNonce);
          }
          final String _tmpMaxPriorityFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas)) {
            _tmpMaxPriorityFeePerGas = null;
          } else {
            _tmpMaxPriorityFeePerGas = cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
          }
          final String _tmpMaxFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxFeePerGas)) {
            _tmpMaxFeePerGas = null;
          } else {
            _tmpMaxFeePerGas = cursor.getString(_cursorIndexOfMaxFeePerGas);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
          final Integer _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
          }
          final DeserializedData _tmpDeserializedData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfDeserializedData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfDeserializedData);
          }
          _tmpDeserializedData = deserializedDataConverter.stringToObj(_tmp);
          _item = new TransInfoEvm(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpFrom,_tmpTo,_tmpHash,_tmpValue,_tmpData,_tmpGasLimit,_tmpGasSpent,_tmpGasPrice,_tmpFees,_tmpType,_tmpNonce,_tmpMaxPriorityFeePerGas,_tmpMaxFeePerGas,_tmpTimestamp,_tmpStatus,_tmpDeserializedData);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Pages through the rows of one account and chain whose from differs from inKey, ignoring ASCII
   * case. For inKey "0xAA", a row with from "0xaa" is excluded and a row with from "0xbb" is
   * included.
   */
  @Override
  public PagingSource getInTrans(final String key, final String chainName, final long chainId,
      final String inKey) {
    // Rows whose from is NULL are dropped too, because upper(NULL) != upper(?) yields NULL, not
    // true. Such rows appear in neither this query nor getOutTrans, which tests the same column
    // with =. Likewise, a null inKey makes the condition NULL for every row, so nothing is
    // returned.
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? and upper(`from`) != upper(?)  order by timestamp desc, status asc";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 4;
    if (inKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inKey);
    }
    // The same query object stays bound with inKey for as long as the paging source uses it. A
    // different inKey needs a new call and a new source.
    return new LimitOffsetPagingSource(_statement, __db, "trans_info_evm") {
      @Override
      @NonNull
      public List<TransInfoEvm> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(cursor, "hash");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfGasLimit = CursorUtil.getColumnIndexOrThrow(cursor, "gasLimit");
        final int _cursorIndexOfGasSpent = CursorUtil.getColumnIndexOrThrow(cursor, "gasSpent");
        final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(cursor, "gasPrice");
        final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(cursor, "fees");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(cursor, "nonce");
        final int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxPriorityFeePerGas");
        final int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxFeePerGas");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfDeserializedData = CursorUtil.getColumnIndexOrThrow(cursor, "deserializedData");
        final List<TransInfoEvm> _result = new ArrayList<TransInfoEvm>(cursor.getCount());
        while (cursor.moveToNext()) {
          final TransInfoEvm _item;
          final String _tmpPublicKey;
          if (cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = cursor.getString(_cursorIndexOfPublicKey);
          }
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final String _tmpHash;
          if (cursor.isNull(_cursorIndexOfHash)) {
            _tmpHash = null;
          } else {
            _tmpHash = cursor.getString(_cursorIndexOfHash);
          }
          final String _tmpValue;
          if (cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpData;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = cursor.getString(_cursorIndexOfData);
          }
          final String _tmpGasLimit;
          if (cursor.isNull(_cursorIndexOfGasLimit)) {
            _tmpGasLimit = null;
          } else {
            _tmpGasLimit = cursor.getString(_cursorIndexOfGasLimit);
          }
          final String _tmpGasSpent;
          if (cursor.isNull(_cursorIndexOfGasSpent)) {
            _tmpGasSpent = null;
          } else {
            _tmpGasSpent = cursor.getString(_cursorIndexOfGasSpent);
          }
          final String _tmpGasPrice;
          if (cursor.isNull(_cursorIndexOfGasPrice)) {
            _tmpGasPrice = null;
          } else {
            _tmpGasPrice = cursor.getString(_cursorIndexOfGasPrice);
          }
          final String _tmpFees;
          if (cursor.isNull(_cursorIndexOfFees)) {
            _tmpFees = null;
          } else {
            _tmpFees = cursor.getString(_cursorIndexOfFees);
          }
          final Integer _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getInt(_cursorIndexOfType);
          }
          final String _tmpNonce;
          if (cursor.isNull(_cursorIndexOfNonce)) {
            _tmpNonce = null;
          } else {
            _tmpNonce = cursor.getString(_cursorIndexOfNonce);
          }
          final String _tmpMaxPriorityFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas)) {
            _tmpMaxPriorityFeePerGas = null;
          } else {
            _tmpMaxPriorityFeePerGas = cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
          }
          final String _tmpMaxFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxFeePerGas)) {
            _tmpMaxFeePerGas = null;
          } else {
            _tmpMaxFeePerGas = cursor.getString(_cursorIndexOfMaxFeePerGas);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
          final Integer _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
          }
          final DeserializedData _tmpDeserializedData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfDeserializedData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfDeserializedData);
          }
          _tmpDeserializedData = deserializedDataConverter.stringToObj(_tmp);
          _item = new TransInfoEvm(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpFrom,_tmpTo,_tmpHash,_tmpValue,_tmpData,_tmpGasLimit,_tmpGasSpent,_tmpGasPrice,_tmpFees,_tmpType,_tmpNonce,_tmpMaxPriorityFeePerGas,_tmpMaxFeePerGas,_tmpTimestamp,_tmpStatus,_tmpDeserializedData);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * getInTrans narrowed further to rows whose to equals mintAddress. It uses five placeholders,
   * bound in the order key, chainName, chainId, inKey, mintAddress.
   */
  @Override
  public PagingSource getInTransByMint(final String key, final String chainName, final long chainId,
      final String inKey, final String mintAddress) {
    // With inKey "0xAA" and mintAddress "0xCC", a row from "0xbb" to "0xcc" is returned. A row
    // from "0xaa" to "0xcc" is not, and neither is a row from "0xbb" to "0xdd".
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? and upper(`from`) != upper(?) and upper(`to`)=upper(?) order by timestamp desc, status asc";
    final int _argCount = 5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 4;
    if (inKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inKey);
    }
    // Index 5 is mintAddress. It is bound after inKey because its condition comes after the from
    // condition in the SQL.
    _argIndex = 5;
    if (mintAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mintAddress);
    }
    // A NULL from or a NULL to on a row removes it here, because either comparison then yields
    // NULL.
    return new LimitOffsetPagingSource(_statement, __db, "trans_info_evm") {
      @Override
      @NonNull
      public List<TransInfoEvm> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(cursor, "hash");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfGasLimit = CursorUtil.getColumnIndexOrThrow(cursor, "gasLimit");
        final int _cursorIndexOfGasSpent = CursorUtil.getColumnIndexOrThrow(cursor, "gasSpent");
        final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(cursor, "gasPrice");
        final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(cursor, "fees");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(cursor, "nonce");
        final int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxPriorityFeePerGas");
        final int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxFeePerGas");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfDeserializedData = CursorUtil.getColumnIndexOrThrow(cursor, "deserializedData");
        final List<TransInfoEvm> _result = new ArrayList<TransInfoEvm>(cursor.getCount());
        while (cursor.moveToNext()) {
          final TransInfoEvm _item;
          final String _tmpPublicKey;
          if (cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = cursor.getString(_cursorIndexOfPublicKey);
          }
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final String _tmpHash;
          if (cursor.isNull(_cursorIndexOfHash)) {
            _tmpHash = null;
          } else {
            _tmpHash = cursor.getString(_cursorIndexOfHash);
          }
          final String _tmpValue;
          if (cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpData;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = cursor.getString(_cursorIndexOfData);
          }
          final String _tmpGasLimit;
          if (cursor.isNull(_cursorIndexOfGasLimit)) {
            _tmpGasLimit = null;
          } else {
            _tmpGasLimit = cursor.getString(_cursorIndexOfGasLimit);
          }
          final String _tmpGasSpent;
          if (cursor.isNull(_cursorIndexOfGasSpent)) {
            _tmpGasSpent = null;
          } else {
            _tmpGasSpent = cursor.getString(_cursorIndexOfGasSpent);
          }
          final String _tmpGasPrice;
          if (cursor.isNull(_cursorIndexOfGasPrice)) {
            _tmpGasPrice = null;
          } else {
            _tmpGasPrice = cursor.getString(_cursorIndexOfGasPrice);
          }
          final String _tmpFees;
          if (cursor.isNull(_cursorIndexOfFees)) {
            _tmpFees = null;
          } else {
            _tmpFees = cursor.getString(_cursorIndexOfFees);
          }
          final Integer _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getInt(_cursorIndexOfType);
          }
          final String _tmpNonce;
          if (cursor.isNull(_cursorIndexOfNonce)) {
            _tmpNonce = null;
          } else {
            _tmpNonce = cursor.getString(_cursorIndexOfNonce);
          }
          final String _tmpMaxPriorityFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas)) {
            _tmpMaxPriorityFeePerGas = null;
          } else {
            _tmpMaxPriorityFeePerGas = cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
          }
          final String _tmpMaxFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxFeePerGas)) {
            _tmpMaxFeePerGas = null;
          } else {
            _tmpMaxFeePerGas = cursor.getString(_cursorIndexOfMaxFeePerGas);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
          final Integer _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
          }
          final DeserializedData _tmpDeserializedData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfDeserializedData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfDeserializedData);
          }
          _tmpDeserializedData = deserializedDataConverter.stringToObj(_tmp);
          _item = new TransInfoEvm(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpFrom,_tmpTo,_tmpHash,_tmpValue,_tmpData,_tmpGasLimit,_tmpGasSpent,_tmpGasPrice,_tmpFees,_tmpType,_tmpNonce,_tmpMaxPriorityFeePerGas,_tmpMaxFeePerGas,_tmpTimestamp,_tmpStatus,_tmpDeserializedData);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Pages through the rows of one account and chain whose from equals outKey, ignoring ASCII case.
   * Among rows with a non-NULL from, this is the exact complement of getInTrans.
   */
  @Override
  public PagingSource getOutTrans(final String key, final String chainName,
      final long chainId, final String outKey) {
    // Case folding applies to both sides, so outKey "0xAbC" matches a stored from of "0xABC" or
    // "0xabc". A null outKey returns no rows.
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? and upper(`from`) = upper(?)  order by timestamp desc, status asc";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 4;
    if (outKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, outKey);
    }
    // Each call creates a new source over its own pooled query, so two sources built from this
    // method never share bindings.
    return new LimitOffsetPagingSource(_statement, __db, "trans_info_evm") {
      @Override
      @NonNull
      public List<TransInfoEvm> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(cursor, "hash");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfGasLimit = CursorUtil.getColumnIndexOrThrow(cursor, "gasLimit");
        final int _cursorIndexOfGasSpent = CursorUtil.getColumnIndexOrThrow(cursor, "gasSpent");
        final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(cursor, "gasPrice");
        final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(cursor, "fees");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(cursor, "nonce");
        final int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxPriorityFeePerGas");
        final int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxFeePerGas");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfDeserializedData = CursorUtil.getColumnIndexOrThrow(cursor, "deserializedData");
        final List<TransInfoEvm> _result = new ArrayList<TransInfoEvm>(cursor.getCount());
        while (cursor.moveToNext()) {
          final TransInfoEvm _item;
          final String _tmpPublicKey;
          if (cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = cursor.getString(_cursorIndexOfPublicKey);
          }
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final String _tmpHash;
          if (cursor.isNull(_cursorIndexOfHash)) {
            _tmpHash = null;
          } else {
            _tmpHash = cursor.getString(_cursorIndexOfHash);
          }
          final String _tmpValue;
          if (cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpData;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = cursor.getString(_cursorIndexOfData);
          }
          final String _tmpGasLimit;
          if (cursor.isNull(_cursorIndexOfGasLimit)) {
            _tmpGasLimit = null;
          } else {
            _tmpGasLimit = cursor.getString(_cursorIndexOfGasLimit);
          }
          final String _tmpGasSpent;
          if (cursor.isNull(_cursorIndexOfGasSpent)) {
            _tmpGasSpent = null;
          } else {
            _tmpGasSpent = cursor.getString(_cursorIndexOfGasSpent);
          }
          final String _tmpGasPrice;
          if (cursor.isNull(_cursorIndexOfGasPrice)) {
            _tmpGasPrice = null;
          } else {
            _tmpGasPrice = cursor.getString(_cursorIndexOfGasPrice);
          }
          final String _tmpFees;
          if (cursor.isNull(_cursorIndexOfFees)) {
            _tmpFees = null;
          } else {
            _tmpFees = cursor.getString(_cursorIndexOfFees);
          }
          final Integer _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getInt(_cursorIndexOfType);
          }
          final String _tmpNonce;
          if (cursor.isNull(_cursorIndexOfNonce)) {
            _tmpNonce = null;
          } else {
            _tmpNonce = cursor.getString(_cursorIndexOfNonce);
          }
          final String _tmpMaxPriorityFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas)) {
            _tmpMaxPriorityFeePerGas = null;
          } else {
            _tmpMaxPriorityFeePerGas = cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
          }
          final String _tmpMaxFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxFeePerGas)) {
            _tmpMaxFeePerGas = null;
          } else {
            _tmpMaxFeePerGas = cursor.getString(_cursorIndexOfMaxFeePerGas);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
          final Integer _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
          }
          final DeserializedData _tmpDeserializedData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfDeserializedData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfDeserializedData);
          }
          _tmpDeserializedData = deserializedDataConverter.stringToObj(_tmp);
          _item = new TransInfoEvm(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpFrom,_tmpTo,_tmpHash,_tmpValue,_tmpData,_tmpGasLimit,_tmpGasSpent,_tmpGasPrice,_tmpFees,_tmpType,_tmpNonce,_tmpMaxPriorityFeePerGas,_tmpMaxFeePerGas,_tmpTimestamp,_tmpStatus,_tmpDeserializedData);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * getOutTrans narrowed to rows whose to equals mintAddress. It has the same five-placeholder
   * layout as getInTransByMint, with = in place of != on from.
   */
  @Override
  public PagingSource getOutTransByMint(final String key, final String chainName,
      final long chainId, final String outKey, final String mintAddress) {
    // With outKey "0xAA" and mintAddress "0xCC", only rows both from "0xaa" and to "0xcc" (in any
    // letter case) are returned, newest first and then by lower status.
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? and upper(`from`) = upper(?) and upper(`to`)=upper(?) order by timestamp desc, status asc";
    final int _argCount = 5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 4;
    if (outKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, outKey);
    }
    _argIndex = 5;
    if (mintAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mintAddress);
    }
    // The row mapping below is identical to that of the other paged methods, so the list elements
    // carry all 19 columns even though the query filters on only a few of them.
    return new LimitOffsetPagingSource(_statement, __db, "trans_info_evm") {
      @Override
      @NonNull
      public List<TransInfoEvm> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(cursor, "hash");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfGasLimit = CursorUtil.getColumnIndexOrThrow(cursor, "gasLimit");
        final int _cursorIndexOfGasSpent = CursorUtil.getColumnIndexOrThrow(cursor, "gasSpent");
        final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(cursor, "gasPrice");
        final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(cursor, "fees");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(cursor, "nonce");
        final int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxPriorityFeePerGas");
        final int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(cursor, "maxFeePerGas");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfDeserializedData = CursorUtil.getColumnIndexOrThrow(cursor, "deserializedData");
        final List<TransInfoEvm> _result = new ArrayList<TransInfoEvm>(cursor.getCount());
        while (cursor.moveToNext()) {
          final TransInfoEvm _item;
          final String _tmpPublicKey;
          if (cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = cursor.getString(_cursorIndexOfPublicKey);
          }
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final String _tmpHash;
          if (cursor.isNull(_cursorIndexOfHash)) {
            _tmpHash = null;
          } else {
            _tmpHash = cursor.getString(_cursorIndexOfHash);
          }
          final String _tmpValue;
          if (cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpData;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = cursor.getString(_cursorIndexOfData);
          }
          final String _tmpGasLimit;
          if (cursor.isNull(_cursorIndexOfGasLimit)) {
            _tmpGasLimit = null;
          } else {
            _tmpGasLimit = cursor.getString(_cursorIndexOfGasLimit);
          }
          final String _tmpGasSpent;
          if (cursor.isNull(_cursorIndexOfGasSpent)) {
            _tmpGasSpent = null;
          } else {
            _tmpGasSpent = cursor.getString(_cursorIndexOfGasSpent);
          }
          final String _tmpGasPrice;
          if (cursor.isNull(_cursorIndexOfGasPrice)) {
            _tmpGasPrice = null;
          } else {
            _tmpGasPrice = cursor.getString(_cursorIndexOfGasPrice);
          }
          final String _tmpFees;
          if (cursor.isNull(_cursorIndexOfFees)) {
            _tmpFees = null;
          } else {
            _tmpFees = cursor.getString(_cursorIndexOfFees);
          }
          final Integer _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getInt(_cursorIndexOfType);
          }
          final String _tmpNonce;
          if (cursor.isNull(_cursorIndexOfNonce)) {
            _tmpNonce = null;
          } else {
            _tmpNonce = cursor.getString(_cursorIndexOfNonce);
          }
          final String _tmpMaxPriorityFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas)) {
            _tmpMaxPriorityFeePerGas = null;
          } else {
            _tmpMaxPriorityFeePerGas = cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
          }
          final String _tmpMaxFeePerGas;
          if (cursor.isNull(_cursorIndexOfMaxFeePerGas)) {
            _tmpMaxFeePerGas = null;
          } else {
            _tmpMaxFeePerGas = cursor.getString(_cursorIndexOfMaxFeePerGas);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
          final Integer _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
          }
          final DeserializedData _tmpDeserializedData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfDeserializedData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfDeserializedData);
          }
          _tmpDeserializedData = deserializedDataConverter.stringToObj(_tmp);
          _item = new TransInfoEvm(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpFrom,_tmpTo,_tmpHash,_tmpValue,_tmpData,_tmpGasLimit,_tmpGasSpent,_tmpGasPrice,_tmpFees,_tmpType,_tmpNonce,_tmpMaxPriorityFeePerGas,_tmpMaxFeePerGas,_tmpTimestamp,_tmpStatus,_tmpDeserializedData);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Returns the hash of the row with the smallest timestamp in the whole table, across every
   * account and chain, or null when the table is empty.
   */
  @Override
  public Object getOldestSignature(final Continuation<? super String> $completion) {
    // ORDER BY timestamp is ascending, so LIMIT 1 keeps the oldest row. If several rows share that
    // timestamp, which hash comes back is not fixed. No argument is bound, so _argCount is 0.
    final String _sql = "SELECT hash from trans_info_evm ORDER by timestamp LIMIT 1";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs like the other one-shot reads: no transaction, one cursor, and the pooled query
    // released in the finally.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // moveToFirst returns false on an empty result, the only case where no row is read. A
          // stored NULL hash also yields null, so a null result does not by itself mean the table
          // is empty.
          if (_cursor.moveToFirst()) {
            final String _tmp;
            // The single selected column is at index 0, so no lookup by name is needed.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns at most one row for the account and chain, chosen by status before recency, or null
   * when nothing matches.
   */
  @Override
  public Object getRecentTran(final String key, final String chainName, final long chainId,
      final Continuation<? super TransInfoEvm> $completion) {
    // status asc comes before timestamp desc, so the lowest status wins over a newer row: given
    // (status 0, timestamp 50) and (status 2, timestamp 900), the first is returned. A NULL status
    // sorts lowest of all and would win over status 0. Rows with a NULL to are excluded, because
    // the != comparison yields NULL for them.
    final String _sql = "SELECT * FROM trans_info_evm where upper(publicKey)=upper(?) and chainName =? and chainId=? and upper(`to`)!=upper(?) order by status asc ,timestamp desc limit 1";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    // the same key again: skips transactions sent to the account itself
    _argIndex = 4;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // No transaction is opened. The callable runs away from the caller and resumes it with the
    // entity or null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TransInfoEvm>() {
      @Override
      @Nullable
      public TransInfoEvm call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name here as in the list readers, even though at most
          // one row is read.
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfGasLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "gasLimit");
          final int _cursorIndexOfGasSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "gasSpent");
          final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPrice");
          final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(_cursor, "fees");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
          final int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPriorityFeePerGas");
          final int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFeePerGas");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDeserializedData = CursorUtil.getColumnIndexOrThrow(_cursor, "deserializedData");
          final TransInfoEvm _result;
          // Only the first row is read; LIMIT 1 guarantees there is no second.
          if (_cursor.moveToFirst()) {
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
            }
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpFrom;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmpFrom = null;
            } else {
              _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            }
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfTo);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpGasLimit;
            if (_cursor.isNull(_cursorIndexOfGasLimit)) {
              _tmpGasLimit = null;
            } else {
              _tmpGasLimit = _cursor.getString(_cursorIndexOfGasLimit);
            }
            final String _tmpGasSpent;
            if (_cursor.isNull(_cursorIndexOfGasSpent)) {
              _tmpGasSpent = null;
            } else {
              _tmpGasSpent = _cursor.getString(_cursorIndexOfGasSpent);
            }
            final String _tmpGasPrice;
            if (_cursor.isNull(_cursorIndexOfGasPrice)) {
              _tmpGasPrice = null;
            } else {
              _tmpGasPrice = _cursor.getString(_cursorIndexOfGasPrice);
            }
            final String _tmpFees;
            if (_cursor.isNull(_cursorIndexOfFees)) {
              _tmpFees = null;
            } else {
              _tmpFees = _cursor.getString(_cursorIndexOfFees);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final String _tmpNonce;
            if (_cursor.isNull(_cursorIndexOfNonce)) {
              _tmpNonce = null;
            } else {
              _tmpNonce = _cursor.getString(_cursorIndexOfNonce);
            }
            final String _tmpMaxPriorityFeePerGas;
            if (_cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas)) {
              _tmpMaxPriorityFeePerGas = null;
            } else {
              _tmpMaxPriorityFeePerGas = _cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
            }
            final String _tmpMaxFeePerGas;
            if (_cursor.isNull(_cursorIndexOfMaxFeePerGas)) {
              _tmpMaxFeePerGas = null;
            } else {
              _tmpMaxFeePerGas = _cursor.getString(_cursorIndexOfMaxFeePerGas);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final DeserializedData _tmpDeserializedData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDeserializedData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDeserializedData);
            }
            _tmpDeserializedData = deserializedDataConverter.stringToObj(_tmp);
            // Uses the same 19-argument mapping as the list readers, built once for the single
            // row.
            _result = new TransInfoEvm(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpFrom,_tmpTo,_tmpHash,_tmpValue,_tmpData,_tmpGasLimit,_tmpGasSpent,_tmpGasPrice,_tmpFees,_tmpType,_tmpNonce,_tmpMaxPriorityFeePerGas,_tmpMaxFeePerGas,_tmpTimestamp,_tmpStatus,_tmpDeserializedData);
          } else {
            // When no row matches, the suspend call resumes with null, so callers must handle a
            // missing result.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reports that no converters need to be supplied from outside. The only converter this class
   * uses is the DeserializedDataConverter it creates in its own field.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
