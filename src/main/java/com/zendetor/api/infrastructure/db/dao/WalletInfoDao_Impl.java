/*
 * Stores wallet records in the wallet_info table and reads them back. Rows are looked up by
 * address and walletName, filtered by walletName lists, or picked by the isSelected flag. The
 * constructor prepares reusable SQL objects: one insertion adapter, one update adapter and four
 * shared statements, all tied to the same database. Each write method acquires its statement,
 * binds the arguments, runs it and releases it. Each read method maps cursor rows column by column
 * into WalletInfo objects, then closes the cursor and releases its query. Results are delivered
 * through the Kotlin continuation passed as the last argument.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.table.WalletInfo;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO over the wallet_info table. Every method hands its work to CoroutinesRoom.execute
 * together with the caller's continuation and returns whatever it returns as Object. Writes run inside an explicit
 * transaction. Reads build and bind their statement before the Callable is created.
 */
public final class WalletInfoDao_Impl implements WalletInfoDao {
  /**
   * The single database handle behind every adapter, shared statement and query in this class;
   * every transaction below begins and ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every addWallet call. Because its SQL is INSERT OR REPLACE, adding a
   * wallet that clashes with an existing row on a unique or primary key replaces that row instead
   * of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfWalletInfo;

  /**
   * Used by updateWallet; it finds the target row by the address and walletName of the object
   * passed in.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfWalletInfo;

  /**
   * Deletes every row with a given walletName; both deleteWalletByType and
   * deleteWalletByWalletName acquire this one statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWalletByType;

  /**
   * Deletes the rows that match both an address and a walletName; used by the two-argument
   * deleteWallet.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWallet;

  /**
   * Separate statement for the address-only deleteWallet overload. Each SharedSQLiteStatement holds exactly one
   * query text.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWallet_1;

  /**
   * Clears the isSelected flag on the whole table; it has no arguments to bind.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectedStatus;

  /**
   * Only creates objects; no SQL runs here. The adapters and shared statements return their query
   * text from createQuery and compile it when first used.
   */
  public WalletInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWalletInfo = new EntityInsertionAdapter<WalletInfo>(__db) {
      @Override
      public String createQuery() {
        // The nine column names are listed in the same order as the bind positions used below:
        // address is 1 and aaName is 9. Adding a column means changing this list, both bind
        // methods and every row mapper together.
        return "INSERT OR REPLACE INTO `wallet_info` (`address`,`walletName`,`chainName`,`chainId`,`name`,`isSelected`,`updateTime`,`sortKey`,`aaName`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WalletInfo value) {
        // A null text field is bound as NULL through bindNull because bindString does not accept
        // null. The numeric fields are primitives, so they are always bound with bindLong and
        // never as NULL.
        if (value.getAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getAddress());
        }
        if (value.getWalletName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getWalletName());
        }
        if (value.getChainName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getChainName());
        }
        // chainId is a long and is bound as is.
        statement.bindLong(4, value.getChainId());
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
        // The int flag is widened to long. getSelectedWallet matches only the value 1, and
        // updateSelectedStatus writes 0.
        statement.bindLong(6, value.isSelected());
        statement.bindLong(7, value.getUpdateTime());
        statement.bindLong(8, value.getSortKey());
        if (value.getAaName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getAaName());
        }
      }
    };
    this.__updateAdapterOfWalletInfo = new EntityDeletionOrUpdateAdapter<WalletInfo>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 9 hold the new values and positions 10 and 11 hold the key, all taken
        // from the same object. The row is therefore found by the object's current address and
        // walletName. Changing either field on the object makes the update target a different row,
        // or none, rather than rename the old row. OR REPLACE removes any other row that the new
        // values would clash with on a unique constraint.
        return "UPDATE OR REPLACE `wallet_info` SET `address` = ?,`walletName` = ?,`chainName` = ?,`chainId` = ?,`name` = ?,`isSelected` = ?,`updateTime` = ?,`sortKey` = ?,`aaName` = ? WHERE `address` = ? AND `walletName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WalletInfo value) {
        if (value.getAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getAddress());
        }
        if (value.getWalletName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getWalletName());
        }
        if (value.getChainName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getChainName());
        }
        statement.bindLong(4, value.getChainId());
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
        statement.bindLong(6, value.isSelected());
        statement.bindLong(7, value.getUpdateTime());
        statement.bindLong(8, value.getSortKey());
        if (value.getAaName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getAaName());
        }
        // The WHERE key reads the same getters as positions 1 and 2, so SET writes back exactly
        // the address and walletName it matched on. A null address binds NULL here, and that never
        // equals anything, so no row is updated.
        if (value.getAddress() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getAddress());
        }
        if (value.getWalletName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getWalletName());
        }
      }
    };
    this.__preparedStmtOfDeleteWalletByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // If walletName is bound as NULL, walletName=NULL is never true in SQL, so nothing is
        // deleted.
        final String _query = "delete FROM wallet_info where walletName=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWallet = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so a row with the same address but a different walletName is
        // kept.
        final String _query = "delete FROM wallet_info where address=? and walletName=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWallet_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes an address from every walletName at once. Contrast this with the two-argument
        // statement above.
        final String _query = "delete FROM wallet_info where address=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelectedStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is written, including rows already at 0.
        final String _query = "Update wallet_info set isSelected = 0 ";
        return _query;
      }
    };
  }

  /**
   * Runs the insert as a write on Room's executor. A failing insert throws before
   * setTransactionSuccessful, so endTransaction rolls the insert back and the exception reaches
   * the caller through the continuation.
   */
  @Override
  public Object addWallet(final WalletInfo wallet, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction begins before the insert so that endTransaction can undo it if the
        // insert throws.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWalletInfo.insert(wallet);
          // Success is marked only after insert has returned. endTransaction in the finally block
          // commits when this mark is set and rolls back otherwise.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes all rows whose walletName equals the argument. The number of deleted rows is not
   * reported, so deleting zero rows completes normally.
   */
  @Override
  public Object deleteWalletByType(final String walletName,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired outside the try, so a failed acquire has nothing to release.
        // Once acquired, the outer finally returns it even if the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWalletByType.acquire();
        int _argIndex = 1;
        // A null walletName binds NULL, and as noted on the query, that deletes nothing.
        if (walletName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, walletName);
        }
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, and that count is discarded
            // here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing lets the next call reuse the same compiled statement; that call rebinds the
          // argument before executing.
          __preparedStmtOfDeleteWalletByType.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Behaves exactly like deleteWalletByType, down to the statement object, so a change to one
   * query text affects both methods.
   */
  @Override
  public Object deleteWalletByWalletName(final String walletName,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Shares the statement of deleteWalletByType (same query)
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWalletByType.acquire();
        int _argIndex = 1;
        if (walletName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, walletName);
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
          __preparedStmtOfDeleteWalletByType.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes the rows matching both values. For example, address "A" and walletName "W" bind ?1 =
   * "A" and ?2 = "W", and only rows with both values go.
   */
  @Override
  public Object deleteWallet(final String address, final String walletName,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire and release follow the same pattern as deleteWalletByType: acquire before the
        // try, release in the outer finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWallet.acquire();
        int _argIndex = 1;
        if (address == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, address);
        }
        // The second placeholder takes walletName, in the order the query text lists its
        // conditions.
        _argIndex = 2;
        if (walletName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, walletName);
        }
        try {
          __db.beginTransaction();
          try {
            // The delete runs inside the transaction, so if it throws, endTransaction rolls back
            // any partial change.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteWallet.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * The address-only overload removes the address under every walletName. A null address binds
   * NULL and deletes nothing.
   */
  @Override
  public Object deleteWallet(final String address, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // This overload uses its own statement, so it never shares a compiled query with the
        // two-argument deleteWallet.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWallet_1.acquire();
        int _argIndex = 1;
        if (address == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, address);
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
          __preparedStmtOfDeleteWallet_1.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Clears the selection flag on every row. getSelectedWallet returns only the first row with
   * isSelected = 1. Keeping at most one selected row therefore depends on running this reset
   * before a row is written with the flag set to 1. Right after this call, getSelectedWallet
   * returns null.
   */
  @Override
  public Object updateSelectedStatus(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // There are no placeholders, so nothing is bound before executing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedStatus.acquire();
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
          __preparedStmtOfUpdateSelectedStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Rewrites the row keyed by the wallet's address and walletName. handle's affected-row count is
   * ignored. If no row matches, the call completes without changes and, unlike addWallet, never
   * creates a row.
   */
  @Override
  public Object updateWallet(final WalletInfo wallet, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the object and runs the UPDATE once.
          __updateAdapterOfWalletInfo.handle(wallet);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns the first row matching both values, or null if none does.
   */
  @Override
  public Object getWallet(final String address, final String walletName,
      final Continuation<? super WalletInfo> continuation) {
    // This is a pooled query with exactly two argument slots. It is bound here, on the calling
    // thread, before the work is handed off, so the Callable only runs and reads it.
    final String _sql = "SELECT * FROM wallet_info WHERE address=? and walletName = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // The second slot takes walletName, matching the order of the conditions in the SQL.
    _argIndex = 2;
    if (walletName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, walletName);
    }
    // Passed to CoroutinesRoom.execute, which can cancel it when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the read runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WalletInfo>() {
      @Override
      public WalletInfo call() throws Exception {
        // With false for the copy flag, the cursor is used directly rather than copied into memory
        // first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column positions are looked up by name once per query, not once per row. A column
          // missing from the SELECT * result makes this throw before any row is read.
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfWalletName = CursorUtil.getColumnIndexOrThrow(_cursor, "walletName");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
          final int _cursorIndexOfAaName = CursorUtil.getColumnIndexOrThrow(_cursor, "aaName");
          final WalletInfo _result;
          // An empty result leaves moveToFirst false and yields null. If several rows match, only
          // the first is mapped and the rest are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpAddress;
            // Text columns are checked with isNull first, so a stored NULL becomes a null field
            // instead of being read through getString.
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpWalletName;
            if (_cursor.isNull(_cursorIndexOfWalletName)) {
              _tmpWalletName = null;
            } else {
              _tmpWalletName = _cursor.getString(_cursorIndexOfWalletName);
            }
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            // Numeric columns are read without a null check. On Android's SQLite cursors, a NULL
            // stored here comes back as 0.
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpIsSelected;
            // isSelected is read as an int, the same type it is bound from in the adapters.
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpSortKey;
            // sortKey is read as an int, even though it was bound with bindLong, so a stored value
            // outside the int range would not come back intact.
            _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
            final String _tmpAaName;
            if (_cursor.isNull(_cursorIndexOfAaName)) {
              _tmpAaName = null;
            } else {
              _tmpAaName = _cursor.getString(_cursorIndexOfAaName);
            }
            // The arguments follow the constructor order, which matches the column order in the
            // insert SQL.
            _result = new WalletInfo(_tmpAddress,_tmpWalletName,_tmpChainName,_tmpChainId,_tmpName,_tmpIsSelected,_tmpUpdateTime,_tmpSortKey,_tmpAaName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both steps are in finally, so they run even if mapping throws. The cursor is closed
          // before the query is released, because release returns the query to the pool for reuse.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every row whose walletName is in the given list, ordered by sortKey from low to high.
   * An empty result gives an empty list, never null.
   */
  @Override
  public Object getConnectWalletBySortKey(final List<String> walletName,
      final Continuation<? super List<WalletInfo>> continuation) {
    // The SQL text is built per call because the number of placeholders depends on the size of the
    // list.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM wallet_info WHERE walletName in (");
    // A null list fails here with a NullPointerException, before any query is acquired.
    final int _inputSize = walletName.size();
    // One placeholder is appended per list entry. For example, a list of three names gives
    // "walletName in (?,?,?) order by sortKey asc".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by sortKey asc");
    final String _sql = _stringBuilder.toString();
    // The argument count is just the list size, because the query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values are bound in the list's iteration order, starting at 1. A null entry binds NULL and
    // matches nothing. A duplicate entry repeats a value in the IN list but does not duplicate
    // rows in the result.
    for (String _item : walletName) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WalletInfo>>() {
      @Override
      public List<WalletInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfWalletName = CursorUtil.getColumnIndexOrThrow(_cursor, "walletName");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
          final int _cursorIndexOfAaName = CursorUtil.getColumnIndexOrThrow(_cursor, "aaName");
          // The list is given the cursor's row count as its initial capacity, so it never grows
          // while filling.
          final List<WalletInfo> _result = new ArrayList<WalletInfo>(_cursor.getCount());
          // A fresh cursor sits before the first row, so moveToNext visits each row exactly once
          // in the order the ORDER BY gives.
          while (_cursor.moveToNext()) {
            final WalletInfo _item_1;
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpWalletName;
            if (_cursor.isNull(_cursorIndexOfWalletName)) {
              _tmpWalletName = null;
            } else {
              _tmpWalletName = _cursor.getString(_cursorIndexOfWalletName);
            }
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpIsSelected;
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpSortKey;
            _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
            final String _tmpAaName;
            if (_cursor.isNull(_cursorIndexOfAaName)) {
              _tmpAaName = null;
            } else {
              _tmpAaName = _cursor.getString(_cursorIndexOfAaName);
            }
            // Each row maps exactly as in getWallet, with the same null handling for text columns
            // and 0 for NULL numbers.
            _item_1 = new WalletInfo(_tmpAddress,_tmpWalletName,_tmpChainName,_tmpChainId,_tmpName,_tmpIsSelected,_tmpUpdateTime,_tmpSortKey,_tmpAaName);
            _result.add(_item_1);
          }
          // Rows with equal sortKey have no defined order relative to each other.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reports whether a row with both values exists, without loading the row itself.
   */
  @Override
  public Object isAddressExist(final String address, final String walletName,
      final Continuation<? super Boolean> continuation) {
    // EXISTS always yields exactly one row, holding 0 or 1.
    final String _sql = "SELECT EXISTS (SELECT * from wallet_info where address=? and walletName=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 2;
    if (walletName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, walletName);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // The result column is unnamed, so it is read by position 0 instead of by name.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // For example, one or more matching rows give 1, which becomes true, and no match
            // gives 0, which becomes false. The null outcomes are only reached if there is no row
            // or the value is NULL.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the first row whose flag is 1, or null if there is none. See updateSelectedStatus for
   * how at most one row stays selected.
   */
  @Override
  public Object getSelectedWallet(final Continuation<? super WalletInfo> continuation) {
    // The match is exact, so a row with any other nonzero flag value is not treated as selected.
    final String _sql = "SELECT * FROM wallet_info WHERE isSelected = 1";
    // This query has no arguments, so zero slots are requested and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WalletInfo>() {
      @Override
      public WalletInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfWalletName = CursorUtil.getColumnIndexOrThrow(_cursor, "walletName");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
          final int _cursorIndexOfAaName = CursorUtil.getColumnIndexOrThrow(_cursor, "aaName");
          final WalletInfo _result;
          // If several rows carry the flag, only the first one returned by SQLite is used.
          if (_cursor.moveToFirst()) {
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpWalletName;
            if (_cursor.isNull(_cursorIndexOfWalletName)) {
              _tmpWalletName = null;
            } else {
              _tmpWalletName = _cursor.getString(_cursorIndexOfWalletName);
            }
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpIsSelected;
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpSortKey;
            _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
            final String _tmpAaName;
            if (_cursor.isNull(_cursorIndexOfAaName)) {
              _tmpAaName = null;
            } else {
              _tmpAaName = _cursor.getString(_cursorIndexOfAaName);
            }
            _result = new WalletInfo(_tmpAddress,_tmpWalletName,_tmpChainName,_tmpChainId,_tmpName,_tmpIsSelected,_tmpUpdateTime,_tmpSortKey,_tmpAaName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the whole table ordered by updateTime ascending; rows with equal updateTime have no
   * defined order.
   */
  @Override
  public Object getAllWallets(final Continuation<? super List<WalletInfo>> continuation) {
    final String _sql = "SELECT * FROM wallet_info order by updateTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WalletInfo>>() {
      @Override
      public List<WalletInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfWalletName = CursorUtil.getColumnIndexOrThrow(_cursor, "walletName");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
          final int _cursorIndexOfAaName = CursorUtil.getColumnIndexOrThrow(_cursor, "aaName");
          // Sized from getCount, like the other list reads; an empty table gives an empty list.
          final List<WalletInfo> _result = new ArrayList<WalletInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WalletInfo _item;
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpWalletName;
            if (_cursor.isNull(_cursorIndexOfWalletName)) {
              _tmpWalletName = null;
            } else {
              _tmpWalletName = _cursor.getString(_cursorIndexOfWalletName);
            }
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpIsSelected;
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpSortKey;
            _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
            final String _tmpAaName;
            if (_cursor.isNull(_cursorIndexOfAaName)) {
              _tmpAaName = null;
            } else {
              _tmpAaName = _cursor.getString(_cursorIndexOfAaName);
            }
            // Each row maps the same way as in getWallet.
            _item = new WalletInfo(_tmpAddress,_tmpWalletName,_tmpChainName,_tmpChainId,_tmpName,_tmpIsSelected,_tmpUpdateTime,_tmpSortKey,_tmpAaName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Filters on walletName and orders by updateTime ascending. The SQL is identical to
   * getWalletByType.
   */
  @Override
  public Object getAllWalletsByType(final String walletName,
      final Continuation<? super List<WalletInfo>> continuation) {
    // One slot for walletName. A null argument binds NULL and returns an empty list.
    final String _sql = "SELECT * FROM wallet_info WHERE walletName = ? order by updateTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (walletName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, walletName);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WalletInfo>>() {
      @Override
      public List<WalletInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfWalletName = CursorUtil.getColumnIndexOrThrow(_cursor, "walletName");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
          final int _cursorIndexOfAaName = CursorUtil.getColumnIndexOrThrow(_cursor, "aaName");
          final List<WalletInfo> _result = new ArrayList<WalletInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WalletInfo _item;
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpWalletName;
            if (_cursor.isNull(_cursorIndexOfWalletName)) {
              _tmpWalletName = null;
            } else {
              _tmpWalletName = _cursor.getString(_cursorIndexOfWalletName);
            }
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpIsSelected;
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpSortKey;
            _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
            final String _tmpAaName;
            if (_cursor.isNull(_cursorIndexOfAaName)) {
              _tmpAaName = null;
            } else {
              _tmpAaName = _cursor.getString(_cursorIndexOfAaName);
            }
            _item = new WalletInfo(_tmpAddress,_tmpWalletName,_tmpChainName,_tmpChainId,_tmpName,_tmpIsSelected,_tmpUpdateTime,_tmpSortKey,_tmpAaName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The argument is compared with the walletName column, not the name column, and the rows come
   * back with the largest updateTime first.
   */
  @Override
  public Object getWalletByName(final String name,
      final Continuation<? super List<WalletInfo>> continuation) {
    // The filter is the same as in getWalletByType; only the sort direction differs.
    final String _sql = "SELECT * FROM wallet_info WHERE walletName = ? order by updateTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WalletInfo>>() {
      @Override
      public List<WalletInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfWalletName = CursorUtil.getColumnIndexOrThrow(_cursor, "walletName");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
          final int _cursorIndexOfAaName = CursorUtil.getColumnIndexOrThrow(_cursor, "aaName");
          final List<WalletInfo> _result = new ArrayList<WalletInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WalletInfo _item;
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpWalletName;
            if (_cursor.isNull(_cursorIndexOfWalletName)) {
              _tmpWalletName = null;
            } else {
              _tmpWalletName = _cursor.getString(_cursorIndexOfWalletName);
            }
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpIsSelected;
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpSortKey;
            _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
            final String _tmpAaName;
            if (_cursor.isNull(_cursorIndexOfAaName)) {
              _tmpAaName = null;
            } else {
              _tmpAaName = _cursor.getString(_cursorIndexOfAaName);
            }
            _item = new WalletInfo(_tmpAddress,_tmpWalletName,_tmpChainName,_tmpChainId,_tmpName,_tmpIsSelected,_tmpUpdateTime,_tmpSortKey,_tmpAaName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The SQL and mapping are identical to getAllWalletsByType, so both methods return the same rows
   * in the same order.
   */
  @Override
  public Object getWalletByType(final String name,
      final Continuation<? super List<WalletInfo>> continuation) {
    // Ascending updateTime, the opposite of getWalletByName.
    final String _sql = "SELECT * FROM wallet_info WHERE walletName = ? order by updateTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WalletInfo>>() {
      @Override
      public List<WalletInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfWalletName = CursorUtil.getColumnIndexOrThrow(_cursor, "walletName");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
          final int _cursorIndexOfAaName = CursorUtil.getColumnIndexOrThrow(_cursor, "aaName");
          final List<WalletInfo> _result = new ArrayList<WalletInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WalletInfo _item;
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpWalletName;
            if (_cursor.isNull(_cursorIndexOfWalletName)) {
              _tmpWalletName = null;
            } else {
              _tmpWalletName = _cursor.getString(_cursorIndexOfWalletName);
            }
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpIsSelected;
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpSortKey;
            _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
            final String _tmpAaName;
            if (_cursor.isNull(_cursorIndexOfAaName)) {
              _tmpAaName = null;
            } else {
              _tmpAaName = _cursor.getString(_cursorIndexOfAaName);
            }
            _item = new WalletInfo(_tmpAddress,_tmpWalletName,_tmpChainName,_tmpChainId,_tmpName,_tmpIsSelected,_tmpUpdateTime,_tmpSortKey,_tmpAaName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Like getConnectWalletBySortKey, it takes a walletName list, but it sorts first by updateTime
   * descending and then by sortKey descending.
   */
  @Override
  public Object getConnectWallet(final List<String> walletName,
      final Continuation<? super List<WalletInfo>> continuation) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM wallet_info WHERE walletName in (");
    final int _inputSize = walletName.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // sortKey only decides between rows with equal updateTime. For example, two rows with the same
    // updateTime and sortKey 3 and 5 come back with 5 first.
    _stringBuilder.append(") order by updateTime desc,sortKey desc");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each list entry fills the next placeholder. A null list has already failed at the size call
    // above.
    for (String _item : walletName) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WalletInfo>>() {
      @Override
      public List<WalletInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfWalletName = CursorUtil.getColumnIndexOrThrow(_cursor, "walletName");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
          final int _cursorIndexOfAaName = CursorUtil.getColumnIndexOrThrow(_cursor, "aaName");
          final List<WalletInfo> _result = new ArrayList<WalletInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WalletInfo _item_1;
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpWalletName;
            if (_cursor.isNull(_cursorIndexOfWalletName)) {
              _tmpWalletName = null;
            } else {
              _tmpWalletName = _cursor.getString(_cursorIndexOfWalletName);
            }
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpIsSelected;
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpSortKey;
            _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
            final String _tmpAaName;
            if (_cursor.isNull(_cursorIndexOfAaName)) {
              _tmpAaName = null;
            } else {
              _tmpAaName = _cursor.getString(_cursorIndexOfAaName);
            }
            _item_1 = new WalletInfo(_tmpAddress,_tmpWalletName,_tmpChainName,_tmpChainId,_tmpName,_tmpIsSelected,_tmpUpdateTime,_tmpSortKey,_tmpAaName);
            _result.add(_item_1);
          }
          // An empty list or no matches gives an empty list.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list because every field maps directly to a String, long or int column, so no
   * type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
