/*
 * Stores and reads rows of the trans_info table through Room for the TransDao interface, mapping
 * each row to a TransInfo built from fifteen columns. Writes go through three adapters created
 * once in the constructor: insert-or-replace, delete and update. Each is run by a suspend method
 * inside its own transaction on the shared RoomDatabase. Reads take two forms: suspend queries
 * that open a cursor, copy rows into TransInfo objects and release their pooled statement, and
 * paging queries that bind their arguments up front and hand the statement to a
 * LimitOffsetPagingSource whose convertRows builds the objects. Every query filters by account
 * key, chain name and chain id, and all but the oldest-signature lookup order by blockTime newest
 * first.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.table.TransInfo;
import com.zendetor.api.infrastructure.db.table.TransResultDataConverter;
import com.zendetor.api.infrastructure.net.data.resp.TransResultData;
import androidx.paging.PagingSource;
import kotlin.Unit;
import com.zendetor.api.infrastructure.db.paging.LimitOffsetPagingSource;
import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

/**
 * Implements TransDao over one RoomDatabase; every field is final and set at construction, and no
 * method writes shared state, so calls differ only in the arguments they bind.
 */
@SuppressWarnings("unchecked")
public final class TransDao_Impl implements TransDao {
  /**
   * Database handle behind every transaction, cursor and pooled statement here, and the database
   * each of the three adapters is bound to in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter used by both insert and insertAll; its OR REPLACE statement makes an insert of
   * an existing key overwrite that row instead of failing.
   */
  private final EntityInsertionAdapter<TransInfo> __insertionAdapterOfTransInfo;

  /**
   * One converter instance shared by the insert and update binders and by every row-mapping loop,
   * turning a TransResultData into the stored data text and back again.
   */
  private final TransResultDataConverter __transResultDataConverter = new TransResultDataConverter();

  /**
   * Delete adapter matching a row by publicKey, chainName, chainId and signature together; the
   * other eleven fields of the entity passed in play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<TransInfo> __deletionAdapterOfTransInfo;

  /**
   * Update adapter rewriting all fifteen columns of the row found by the same four columns the
   * delete adapter matches on.
   */
  private final EntityDeletionOrUpdateAdapter<TransInfo> __updateAdapterOfTransInfo;

  /**
   * Only supplies each adapter with its SQL text and its binder; nothing touches the database
   * until insert, delete or update later invoke an adapter.
   */
  public TransDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Column order in the INSERT list fixes the placeholder numbers the binder below must use:
    // publicKey is 1, chainId 3, signature 7, data 10 and lamportsTransfered 15.
    this.__insertionAdapterOfTransInfo = new EntityInsertionAdapter<TransInfo>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a TransInfo whose key clashes with a stored row replaces that row
        // rather than raising a constraint error; `from` and `to` are backticked because both are
        // SQL keywords.
        return "INSERT OR REPLACE INTO `trans_info` (`publicKey`,`chainName`,`chainId`,`type`,`lamportsChange`,`lamportsFee`,`signature`,`blockTime`,`status`,`data`,`mint`,`from`,`to`,`amountTransfered`,`lamportsTransfered`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Sets all fifteen placeholders on every call, so no slot is left over from an earlier
      // entity; nullable strings and the two boxed amounts bind NULL when absent.
      @Override
      public void bind(SupportSQLiteStatement stmt, TransInfo value) {
        if (value.getPublicKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPublicKey());
        }
        if (value.getChainName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChainName());
        }
        // chainId, lamportsChange, lamportsFee and blockTime are bound with bindLong and no null
        // test, so the entity must carry a number for each of them.
        stmt.bindLong(3, value.getChainId());
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        stmt.bindLong(5, value.getLamportsChange());
        stmt.bindLong(6, value.getLamportsFee());
        if (value.getSignature() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSignature());
        }
        stmt.bindLong(8, value.getBlockTime());
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        // The data object is serialized before binding; if the converter returns null for it,
        // column 10 stores SQL NULL rather than text.
        final String _tmp;
        _tmp = __transResultDataConverter.objToString(value.getData());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        if (value.getMint() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMint());
        }
        if (value.getFrom() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFrom());
        }
        if (value.getTo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTo());
        }
        // A missing amount is stored as NULL here; the in and out paging queries later read such
        // NULLs as 0 through IFNULL when they test the amount's sign.
        if (value.getAmountTransfered() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAmountTransfered());
        }
        // lamportsTransfered is the amount the getInTrans and getOutTrans filters test, while
        // amountTransfered at position 14 is the one their mint variants test.
        if (value.getLamportsTransfered() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getLamportsTransfered());
        }
      }
    };
    // Binds only the four key columns, in the WHERE order of its SQL.
    this.__deletionAdapterOfTransInfo = new EntityDeletionOrUpdateAdapter<TransInfo>(__db) {
      @Override
      public String createQuery() {
        // Because `= NULL` is never true in SQL, an entity whose publicKey, chainName or signature
        // is null matches no row, and the delete removes nothing.
        return "DELETE FROM `trans_info` WHERE `publicKey` = ? AND `chainName` = ? AND `chainId` = ? AND `signature` = ?";
      }

      // Example: an entity with publicKey K, chainName C, chainId 1 and signature S binds K, C, 1,
      // S at positions 1 to 4 and removes the row holding exactly those four values.
      @Override
      public void bind(SupportSQLiteStatement stmt, TransInfo value) {
        if (value.getPublicKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPublicKey());
        }
        if (value.getChainName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChainName());
        }
        stmt.bindLong(3, value.getChainId());
        // signature completes the key; two rows that differ only in signature are separate rows,
        // and the delete leaves the other one alone.
        if (value.getSignature() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSignature());
        }
      }
    };
    // Placeholders 1 to 15 carry the new column values and 16 to 19 carry the WHERE key, both
    // taken from the same entity.
    this.__updateAdapterOfTransInfo = new EntityDeletionOrUpdateAdapter<TransInfo>(__db) {
      @Override
      public String createQuery() {
        // Since SET and WHERE take the same key values, an update can change the eleven other
        // columns but never move a row to a new key; that takes a delete followed by an insert. OR
        // ABORT fails the statement on a constraint violation.
        return "UPDATE OR ABORT `trans_info` SET `publicKey` = ?,`chainName` = ?,`chainId` = ?,`type` = ?,`lamportsChange` = ?,`lamportsFee` = ?,`signature` = ?,`blockTime` = ?,`status` = ?,`data` = ?,`mint` = ?,`from` = ?,`to` = ?,`amountTransfered` = ?,`lamportsTransfered` = ? WHERE `publicKey` = ? AND `chainName` = ? AND `chainId` = ? AND `signature` = ?";
      }

      // Example: an entity keyed K, C, 1, S with a new status rewrites that row's status and its
      // other non-key columns; if no row has that key, the statement matches nothing and nothing
      // is inserted.
      @Override
      public void bind(SupportSQLiteStatement stmt, TransInfo value) {
        if (value.getPublicKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPublicKey());
        }
        if (value.getChainName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChainName());
        }
        stmt.bindLong(3, value.getChainId());
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        stmt.bindLong(5, value.getLamportsChange());
        stmt.bindLong(6, value.getLamportsFee());
        if (value.getSignature() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSignature());
        }
        stmt.bindLong(8, value.getBlockTime());
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        // Same conversion as in the insert binder, so a value written by update reads back through
        // stringToObj exactly as an inserted one does.
        final String _tmp;
        _tmp = __transResultDataConverter.objToString(value.getData());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        if (value.getMint() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMint());
        }
        if (value.getFrom() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFrom());
        }
        if (value.getTo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTo());
        }
        if (value.getAmountTransfered() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAmountTransfered());
        }
        if (value.getLamportsTransfered() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getLamportsTransfered());
        }
        // Second binding of the key fields, this time for the WHERE clause; these four must stay
        // in step with the delete adapter's key, or update and delete would pick rows by different
        // rules.
        if (value.getPublicKey() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPublicKey());
        }
        if (value.getChainName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getChainName());
        }
        // chainId goes at 18 as a number; a null publicKey, chainName or signature bound at 16, 17
        // or 19 means the WHERE matches no row.
        stmt.bindLong(18, value.getChainId());
        if (value.getSignature() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSignature());
        }
      }
    };
  }

  /**
   * Returns no converter classes: the only converter used here is created directly in its field
   * initializer, so none has to be provided from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Suspend insert of one entity, run by CoroutinesRoom with the in-transaction flag set; an
   * exception from binding or executing reaches the caller's suspend call.
   */
  @Override
  public Object insert(final TransInfo token, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      // The explicit transaction around the single write means a failure leaves no partial change
      // behind.
      __db.beginTransaction();
      try {
        __insertionAdapterOfTransInfo.insert(token);
        // Marked successful only after the insert returns; if it throws, this is skipped and
        // endTransaction in the finally block rolls back instead of committing.
        __db.setTransactionSuccessful();
        // Unit.INSTANCE is the Kotlin value for a suspend function that returns nothing.
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  /**
   * Inserts the whole list in one transaction: with five entities where the third fails, the first
   * two are rolled back as well and none are stored. An empty list commits an empty transaction.
   */
  @Override
  public Object insertAll(final List<TransInfo> tokens,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      __db.beginTransaction();
      try {
        // The adapter writes the entities in list order, so when two share a key, OR REPLACE
        // leaves the later one stored.
        __insertionAdapterOfTransInfo.insert(tokens);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  /**
   * Removes the row keyed by the entity's four key columns inside a transaction; a key with no
   * stored row affects zero rows and the call still returns normally.
   */
  @Override
  public Object delete(final TransInfo token, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      __db.beginTransaction();
      try {
        // handle returns the number of rows affected, which is discarded here, so callers cannot
        // learn whether anything was removed.
        __deletionAdapterOfTransInfo.handle(token);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  /**
   * Rewrites the stored row that has the entity's key; when no row matches, the call completes
   * normally without inserting, so a row that may not exist yet needs insert instead.
   */
  @Override
  public Object update(final TransInfo token, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      __db.beginTransaction();
      try {
        // As with delete, the count of updated rows from handle is dropped.
        __updateAdapterOfTransInfo.handle(token);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  /**
   * Pages every stored transaction of one account on one chain, newest blockTime first. Unlike the
   * other account queries here, publicKey is compared directly, without the upper() folding they
   * apply to both sides.
   */
  @Override
  public PagingSource getAllTrans(final String uuid, final String chainName,
      final long chainId) {
    // Three placeholders in order, account key, chain name and chain id; the acquire count below
    // must equal this number.
    final String _sql = "SELECT * FROM trans_info where publicKey=? and chainName =? and chainId=? order by blockTime desc ";
    TreeMap pool = RoomSQLiteQuery.queryPool;
    // acquire hands out a pooled statement sized for three arguments; this method never calls
    // release on it, because the statement is passed on to the paging source.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null uuid binds NULL, and `publicKey = NULL` never holds, so no row can match.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The index is reset by hand for each argument, keeping the bind order tied to the placeholder
    // order of the SQL.
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    // The paging source receives the bound statement, the database and the table name trans_info;
    // convertRows below turns a cursor over result rows into TransInfo objects for it.
    return new LimitOffsetPagingSource(_statement, __db, "trans_info") {
      // Looks up every column index once before the loop, then builds one TransInfo per remaining
      // cursor row, keeping cursor order, which is newest blockTime first.
      @Override
      public List<TransInfo> convertRows(Cursor cursor) {
        // getColumnIndexOrThrow fails with an exception when the cursor lacks a named column, so a
        // table missing any of these fifteen names stops the mapping before any row is read.
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
        final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
        final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
        final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
        // Presized to the cursor's row count so adding rows never regrows the list; an empty
        // cursor yields an empty list.
        final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
        // moveToNext starts before the first row, so each row is visited once and an empty cursor
        // skips the loop.
        while(cursor.moveToNext()) {
          final TransInfo _item;
          final String _tmpPublicKey;
          // Each string column is tested with isNull first, so SQL NULL becomes a Java null
          // explicitly.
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
          // chainId, lamportsChange, lamportsFee and blockTime are read with getLong and no isNull
          // test, as the TransInfo constructor takes them as primitive long.
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final long _tmpLamportsChange;
          _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
          final long _tmpLamportsFee;
          _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
          final String _tmpSignature;
          if (cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = cursor.getString(_cursorIndexOfSignature);
          }
          final long _tmpBlockTime;
          _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          // The data text is read as a nullable string first, then decoded.
          final TransResultData _tmpData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfData);
          }
          // stringToObj is called even when the column was NULL, so the converter decides what a
          // missing data value becomes.
          _tmpData = __transResultDataConverter.stringToObj(_tmp);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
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
          // The two amount columns map to boxed Long so NULL stays distinct from 0 in the object,
          // even though the in and out queries treat NULL as 0 in SQL.
          final Long _tmpAmountTransfered;
          if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
            _tmpAmountTransfered = null;
          } else {
            _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
          }
          final Long _tmpLamportsTransfered;
          if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
            _tmpLamportsTransfered = null;
          } else {
            _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
          }
          // Arguments follow the entity's column order, not the cursor's; since indices were found
          // by name, SELECT * may return the columns in any order.
          _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
          // Row order in the list mirrors the ORDER BY, so the newest transaction comes first.
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Pages one account's rows for a single mint on one chain, newest first. The account key is
   * compared through upper() on both sides, but mint uses plain = without upper(), unlike
   * getFailTransByMint and the in and out mint queries.
   */
  @Override
  public PagingSource getAllTransByMint(final String uuid, final String chainName,
      final long chainId, final String mint) {
    // Example: uuid 'abc' matches a stored publicKey 'ABC', because upper() maps both sides to
    // 'ABC' before comparing.
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and mint=? order by blockTime desc ";
    TreeMap pool = RoomSQLiteQuery.queryPool;
    // Four arguments: account key, chain name, chain id and mint.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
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
    // A null mint binds NULL, and `mint = NULL` never holds, so rows whose mint is NULL cannot be
    // reached through this query.
    if (mint == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mint);
    }
    // Same bound-statement handover as getAllTrans; the paging source gets this four-argument
    // statement.
    return new LimitOffsetPagingSource(_statement, __db, "trans_info") {
      // Same mapping as getAllTrans; the anonymous subclass reads the DAO's converter field, so
      // every page decodes data the same way.
      @Override
      public List<TransInfo> convertRows(Cursor cursor) {
        // Because indices come from column names, the SELECT * column order of trans_info does not
        // have to match the constructor's argument order.
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
        final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
        final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
        final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
        final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
        // Each row becomes a new TransInfo; nothing is cached between pages or calls.
        while(cursor.moveToNext()) {
          final TransInfo _item;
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
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final long _tmpLamportsChange;
          _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
          final long _tmpLamportsFee;
          _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
          final String _tmpSignature;
          if (cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = cursor.getString(_cursorIndexOfSignature);
          }
          final long _tmpBlockTime;
          _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final TransResultData _tmpData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfData);
          }
          // The shared converter decodes the data column for each row, including rows whose data
          // is NULL.
          _tmpData = __transResultDataConverter.stringToObj(_tmp);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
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
          // NULL amounts stay null here rather than turning into 0.
          final Long _tmpAmountTransfered;
          if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
            _tmpAmountTransfered = null;
          } else {
            _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
          }
          final Long _tmpLamportsTransfered;
          if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
            _tmpLamportsTransfered = null;
          } else {
            _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
          }
          // All fifteen values go to the constructor positionally, so it must keep this argument
          // order.
          _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Returns the single newest transaction of the account on the chain, or null when there is none,
   * by ordering descending and reading only the first cursor row.
   */
  @Override
  public Object getRecentTran(final String uuid, final String chainName, final long chainId,
      Continuation<? super TransInfo> continuation) {
    // There is no LIMIT, so the cursor may hold every matching row even though only the first is
    // read; if two rows share the highest blockTime, which one comes back is left to SQLite.
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? order by blockTime desc ";
    TreeMap pool = RoomSQLiteQuery.queryPool;
    // Three arguments: account key, compared through upper(), then chain name and chain id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    // CoroutinesRoom.execute receives this signal, so cancelling the calling coroutine can cancel
    // it.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false: the read runs without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, (Callable<TransInfo>) () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Index lookups happen before moveToFirst, so a missing column throws even when the result
        // is empty.
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsChange");
        final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsFee");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
        final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "blockTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(_cursor, "mint");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
        final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "amountTransfered");
        final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsTransfered");
        final TransInfo _result;
        // moveToFirst is false on an empty result, and the else branch yields null; otherwise only
        // the first, newest row is mapped.
        if(_cursor.moveToFirst()) {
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
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final long _tmpLamportsChange;
          _tmpLamportsChange = _cursor.getLong(_cursorIndexOfLamportsChange);
          final long _tmpLamportsFee;
          _tmpLamportsFee = _cursor.getLong(_cursorIndexOfLamportsFee);
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          final long _tmpBlockTime;
          _tmpBlockTime = _cursor.getLong(_cursorIndexOfBlockTime);
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          // Same data decoding as the paging variants: the nullable text is read first, then
          // passed to stringToObj.
          final TransResultData _tmpData;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfData)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfData);
          }
          _tmpData = __transResultDataConverter.stringToObj(_tmp);
          final String _tmpMint;
          if (_cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = _cursor.getString(_cursorIndexOfMint);
          }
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
          final Long _tmpAmountTransfered;
          if (_cursor.isNull(_cursorIndexOfAmountTransfered)) {
            _tmpAmountTransfered = null;
          } else {
            _tmpAmountTransfered = _cursor.getLong(_cursorIndexOfAmountTransfered);
          }
          final Long _tmpLamportsTransfered;
          if (_cursor.isNull(_cursorIndexOfLamportsTransfered)) {
            _tmpLamportsTransfered = null;
          } else {
            _tmpLamportsTransfered = _cursor.getLong(_cursorIndexOfLamportsTransfered);
          }
          // Built from the first row only; any further rows in the cursor are never read.
          _result = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
        } else {
          // No matching row: the suspend call resolves to null rather than throwing.
          _result = null;
        }
        return _result;
      } finally {
        // The finally block closes the cursor and returns the statement to the pool on every path,
        // including an exception while mapping.
        _cursor.close();
        // After release the statement goes back to the shared pool and must not be used again,
        // which is why each call acquires its own.
        _statement.release();
      }
    }, continuation);
  }

  /**
   * Loads every row of the account on the chain, newest first, into one list in a single suspend
   * call; its SQL text is the same as getAllSolTrans, so both return the same rows for the same
   * arguments.
   */
  @Override
  public Object testGetAllTrans(final String uuid, final String chainName, final long chainId,
      Continuation<? super List<TransInfo>> continuation) {
    // The key is matched through upper() on both sides, unlike getAllTrans.
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? order by blockTime desc ";
    TreeMap pool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Read-only work with no transaction; the whole list is produced inside the callable before
    // the suspend call resumes.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, (Callable<List<TransInfo>>) () -> {
      // The query runs on the statement bound above; the cursor stays open only until the finally
      // block.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsChange");
        final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsFee");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
        final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "blockTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(_cursor, "mint");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
        final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "amountTransfered");
        final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsTransfered");
        // The whole result is held in memory at once, unlike the paging variants, so a long
        // history means one large list.
        final List<TransInfo> _result = new ArrayList<TransInfo>(_cursor.getCount());
        // An empty cursor skips the loop and the caller gets an empty list, never null.
        while(_cursor.moveToNext()) {
          final TransInfo _item;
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
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final long _tmpLamportsChange;
          _tmpLamportsChange = _cursor.getLong(_cursorIndexOfLamportsChange);
          final long _tmpLamportsFee;
          _tmpLamportsFee = _cursor.getLong(_cursorIndexOfLamportsFee);
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          final long _tmpBlockTime;
          _tmpBlockTime = _cursor.getLong(_cursorIndexOfBlockTime);
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          // The converter runs for every row, so its cost scales with the number of rows loaded.
          final TransResultData _tmpData;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfData)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfData);
          }
          _tmpData = __transResultDataConverter.stringToObj(_tmp);
          final String _tmpMint;
          if (_cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = _cursor.getString(_cursorIndexOfMint);
          }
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
          final Long _tmpAmountTransfered;
          if (_cursor.isNull(_cursorIndexOfAmountTransfered)) {
            _tmpAmountTransfered = null;
          } else {
            _tmpAmountTransfered = _cursor.getLong(_cursorIndexOfAmountTransfered);
          }
          final Long _tmpLamportsTransfered;
          if (_cursor.isNull(_cursorIndexOfLamportsTransfered)) {
            _tmpLamportsTransfered = null;
          } else {
            _tmpLamportsTransfered = _cursor.getLong(_cursorIndexOfLamportsTransfered);
          }
          // The list keeps cursor order, newest blockTime first.
          _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
          _result.add(_item);
        }
        // The list is fully built before the cursor closes, so no entity refers to cursor state.
        return _result;
      } finally {
        // Closing here, before release, keeps the cursor from outliving the pooled statement it
        // was read from.
        _cursor.close();
        _statement.release();
      }
    }, continuation);
  }

  /**
   * Pages rows whose `to` matches the address, kept when the sign of lamportsTransfered fits one
   * of two branches. The address fills three placeholders: once in the outer `to` test and once in
   * each branch.
   */
  @Override
  public PagingSource getInTrans(final String uuid, final String chainName,
      final long chainId, final String address) {
    // With address A: to=A, from=B, amount 500 passes the second branch; to=A with amount NULL
    // passes too, as IFNULL gives 0 and 0 >= 0; to=A, from=B, amount -500 fails both branches and
    // is dropped. The outer upper() test accepts any letter case of the address, while the inner
    // `from` = ? and `to` = ? tests compare without upper(), so a row must also pass one of them.
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and upper(`to`) = upper(?) and ((`from` = ? and IFNULL(lamportsTransfered,0)<=0) or (`to`=? and IFNULL(lamportsTransfered,0)>=0)) order by blockTime desc";
    TreeMap pool = RoomSQLiteQuery.queryPool;
    // Six placeholders: key, chain name, chain id, then the same address three times at positions
    // 4, 5 and 6.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    // First use of the address, in the outer upper(`to`) comparison.
    _argIndex = 4;
    // A null address binds NULL at all three positions, and no row can satisfy the filter.
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // Second use, in the `from` branch that keeps rows with an amount of 0 or less.
    _argIndex = 5;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // Third use, in the `to` branch that keeps rows with an amount of 0 or more.
    _argIndex = 6;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // Hands the six-argument statement to the paging source; the filter is fixed at this point and
    // each page reuses it.
    return new LimitOffsetPagingSource(_statement, __db, "trans_info") {
      // Maps each page's rows exactly as getAllTrans does; the in-direction filter lives entirely
      // in the SQL, and nothing here rechecks amounts or addresses.
      @Override
      public List<TransInfo> convertRows(Cursor cursor) {
        // Name-based lookup means the filter columns `from` and `to` are read from the cursor like
        // any other column.
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
        final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
        final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
        final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
        final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
        // Rows arrive already filtered and ordered, so the loop only converts them.
        while(cursor.moveToNext()) {
          final TransInfo _item;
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
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final long _tmpLamportsChange;
          _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
          final long _tmpLamportsFee;
          _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
          final String _tmpSignature;
          if (cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = cursor.getString(_cursorIndexOfSignature);
          }
          final long _tmpBlockTime;
          _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          // Data decoding does not affect which rows are returned; the filter works on raw columns
          // only.
          final TransResultData _tmpData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfData);
          }
          _tmpData = __transResultDataConverter.stringToObj(_tmp);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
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
          final Long _tmpAmountTransfered;
          if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
            _tmpAmountTransfered = null;
          } else {
            _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
          }
          // lamportsTransfered is read back as stored, NULL included; the IFNULL in the SQL
          // changes only the filter, not the value returned.
          final Long _tmpLamportsTransfered;
          if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
            _tmpLamportsTransfered = null;
          } else {
            _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
          }
          // A row that passed the filter with a NULL amount still reaches the caller with a null
          // lamportsTransfered.
          _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Pages rows where the address sent a positive lamportsTransfered or received a negative one.
   * There is no outer test on `to` or `from`; the two branches alone select rows.
   */
  @Override
  public PagingSource getOutTrans(final String uuid, final String chainName,
      final long chainId, final String fromAddress) {
    // With address A: from=A, amount 1000 passes the first branch; to=A, amount -1000 passes the
    // second; from=A, to=B, amount -1000 fails both. Amounts of 0 or NULL fail the strict
    // comparisons, so such a row can appear in getInTrans when its `to` is the address, never
    // here.
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and ((`from` = ? and IFNULL(lamportsTransfered,0)>0) or (`to`=? and IFNULL(lamportsTransfered,0)<0)) order by blockTime desc";
    TreeMap pool = RoomSQLiteQuery.queryPool;
    // Five placeholders: key, chain name, chain id, and fromAddress at both 4 and 5, even though
    // position 5 tests the `to` column.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    // fromAddress in the `from` branch, which needs a positive amount.
    _argIndex = 4;
    // A null fromAddress binds NULL in both branches, so nothing matches.
    if (fromAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromAddress);
    }
    // The same fromAddress again, now compared to `to` in the branch that needs a negative amount.
    _argIndex = 5;
    if (fromAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromAddress);
    }
    // The paging source gets the five-argument statement; every page follows the same sign rules.
    return new LimitOffsetPagingSource(_statement, __db, "trans_info") {
      // Row mapping identical to the other paging queries; the out-direction rule is applied only
      // by the SQL.
      @Override
      public List<TransInfo> convertRows(Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
        final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
        final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
        final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
        // Capacity comes from the cursor's row count for this page.
        final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TransInfo _item;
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
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final long _tmpLamportsChange;
          _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
          final long _tmpLamportsFee;
          _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
          final String _tmpSignature;
          if (cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = cursor.getString(_cursorIndexOfSignature);
          }
          final long _tmpBlockTime;
          _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final TransResultData _tmpData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfData);
          }
          // The converter is the DAO's shared instance, reached from inside the anonymous
          // subclass.
          _tmpData = __transResultDataConverter.stringToObj(_tmp);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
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
          final Long _tmpAmountTransfered;
          if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
            _tmpAmountTransfered = null;
          } else {
            _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
          }
          // The value read here can be NULL even though the SQL filter treated it as 0; a row
          // passing with NULL is impossible for this query, since 0 fails both strict tests.
          final Long _tmpLamportsTransfered;
          if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
            _tmpLamportsTransfered = null;
          } else {
            _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
          }
          // One TransInfo per row, in descending blockTime order.
          _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Pages the account's rows on the chain whose status equals the literal 'failed'; rows with a
   * NULL status never match.
   */
  @Override
  public PagingSource getFailTrans(final String uuid, final String chainName,
      final long chainId) {
    // The status value is part of the SQL text rather than a bound argument, so only three
    // placeholders remain.
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and status = 'failed' order by blockTime desc";
    TreeMap pool = RoomSQLiteQuery.queryPool;
    // Three arguments: key, chain name, chain id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    // chainId is numeric and bound as a long; no null case exists for it.
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    // The paging source receives a statement whose status filter cannot be changed by the caller.
    return new LimitOffsetPagingSource(_statement, __db, "trans_info") {
      // Same mapping as the other paging queries; status is read back as stored, so every returned
      // entity carries 'failed'.
      @Override
      public List<TransInfo> convertRows(Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
        final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
        final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
        final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
        // An account with no failed rows gives an empty list here.
        final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TransInfo _item;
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
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final long _tmpLamportsChange;
          _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
          final long _tmpLamportsFee;
          _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
          final String _tmpSignature;
          if (cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = cursor.getString(_cursorIndexOfSignature);
          }
          final long _tmpBlockTime;
          _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final TransResultData _tmpData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfData);
          }
          // Failed rows may still have data text; it is decoded the same way as for any other row.
          _tmpData = __transResultDataConverter.stringToObj(_tmp);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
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
          final Long _tmpAmountTransfered;
          if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
            _tmpAmountTransfered = null;
          } else {
            _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
          }
          final Long _tmpLamportsTransfered;
          if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
            _tmpLamportsTransfered = null;
          } else {
            _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
          }
          // Entities keep the column order the constructor expects.
          _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Same in-direction rule as getInTrans, but for one mint and testing amountTransfered instead of
   * lamportsTransfered. Here `to` = ? is a top-level exact condition, so the `from` branch only
   * matters for rows whose from and to are both the address.
   */
  @Override
  public PagingSource getInTransByMint(final String uuid, final String chainName,
      final long chainId, final String address, final String mint) {
    // With address A and mint M: to=A, from=B, amount 20 passes; to=A, from=A, amount -20 passes
    // through the first branch; to=A, from=B, amount -20 is dropped. Mint compares through
    // upper(), so 'm' and 'M' are equal.
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and `to` = ? and upper(mint)=upper(?) and ((`from` = ? and IFNULL(amountTransfered,0)<=0) or (`to`=? and IFNULL(amountTransfered,0)>=0)) order by blockTime desc";
    TreeMap pool = RoomSQLiteQuery.queryPool;
    // Seven placeholders: key, chain name, chain id, address, mint, address, address; the mint
    // sits between the address bindings, so the bind calls below must follow the SQL order
    // exactly.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    // Address for the exact top-level `to` test.
    _argIndex = 4;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // Mint at position 5, between the address uses; a null mint matches no row because upper(NULL)
    // is NULL.
    _argIndex = 5;
    if (mint == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mint);
    }
    // Address again for the `from` branch (amount 0 or less).
    _argIndex = 6;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // Address a third time for the `to` branch (amount 0 or more).
    _argIndex = 7;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // The seven-argument statement goes to the paging source.
    return new LimitOffsetPagingSource(_statement, __db, "trans_info") {
      // Mapping matches the other paging queries; amountTransfered is read back unchanged, NULL
      // included.
      @Override
      public List<TransInfo> convertRows(Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
        final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
        final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
        final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
        // List sized to the page's row count before the loop fills it.
        final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TransInfo _item;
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
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final long _tmpLamportsChange;
          _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
          final long _tmpLamportsFee;
          _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
          final String _tmpSignature;
          if (cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = cursor.getString(_cursorIndexOfSignature);
          }
          final long _tmpBlockTime;
          _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final TransResultData _tmpData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfData);
          }
          // Same converter call as everywhere else, so data decoding does not depend on which
          // query loaded the row.
          _tmpData = __transResultDataConverter.stringToObj(_tmp);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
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
          // amountTransfered, the column this query's filter tests, is returned as stored.
          final Long _tmpAmountTransfered;
          if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
            _tmpAmountTransfered = null;
          } else {
            _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
          }
          final Long _tmpLamportsTransfered;
          if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
            _tmpLamportsTransfered = null;
          } else {
            _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
          }
          // Constructor arguments in column order, as in every other mapping loop here.
          _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Out-direction counterpart for one mint: `from` must equal the address, then amountTransfered
   * must be positive, or negative with `to` also the address.
   */
  @Override
  public PagingSource getOutTransByMint(final String uuid, final String chainName,
      final long chainId, final String fromAddress, final String mint) {
    // With address A: from=A, amount 7 passes; from=A, to=A, amount -7 passes through the second
    // branch; from=A, to=B, amount -7 is dropped, and so is any row with amount NULL or 0, since
    // IFNULL gives 0 and both tests are strict.
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and `from` = ? and upper(mint)=upper(?) and ((`from` = ? and IFNULL(amountTransfered,0)>0) or (`to`=? and IFNULL(amountTransfered,0)<0))  order by blockTime desc";
    TreeMap pool = RoomSQLiteQuery.queryPool;
    // Seven placeholders: key, chain name, chain id, fromAddress, mint, fromAddress, fromAddress.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    // fromAddress for the top-level exact `from` test.
    _argIndex = 4;
    if (fromAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromAddress);
    }
    // Mint at position 5, matched through upper() on both sides.
    _argIndex = 5;
    if (mint == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mint);
    }
    // fromAddress in the `from` branch needing a positive amount.
    _argIndex = 6;
    if (fromAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromAddress);
    }
    // fromAddress again, compared to `to` in the negative-amount branch.
    _argIndex = 7;
    if (fromAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromAddress);
    }
    // The paging source receives the fully bound seven-argument statement.
    return new LimitOffsetPagingSource(_statement, __db, "trans_info") {
      // Same mapping as the other paging queries; nothing here depends on the direction filter.
      @Override
      public List<TransInfo> convertRows(Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
        final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
        final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
        final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
        // An address with no matching rows yields an empty list.
        final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TransInfo _item;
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
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final long _tmpLamportsChange;
          _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
          final long _tmpLamportsFee;
          _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
          final String _tmpSignature;
          if (cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = cursor.getString(_cursorIndexOfSignature);
          }
          final long _tmpBlockTime;
          _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final TransResultData _tmpData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfData);
          }
          // Data decoding is independent of the mint filter.
          _tmpData = __transResultDataConverter.stringToObj(_tmp);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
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
          // A row returned here never has a NULL amountTransfered, since NULL fails both sign
          // tests in the SQL.
          final Long _tmpAmountTransfered;
          if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
            _tmpAmountTransfered = null;
          } else {
            _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
          }
          final Long _tmpLamportsTransfered;
          if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
            _tmpLamportsTransfered = null;
          } else {
            _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
          }
          // One entity per row, newest first.
          _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Pages the account's failed rows for one mint; unlike getAllTransByMint, the mint comparison
   * folds case with upper().
   */
  @Override
  public PagingSource getFailTransByMint(final String uuid, final String chainName,
      final long chainId, final String mint) {
    // Both the account key and the mint go through upper(); status must equal 'failed' as written
    // in the SQL.
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and status = 'failed' and upper(mint)=upper(?) order by blockTime desc";
    TreeMap pool = RoomSQLiteQuery.queryPool;
    // Four arguments: key, chain name, chain id, mint.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    // Mint is the last placeholder, after the three shared account arguments.
    _argIndex = 4;
    // A null mint binds NULL and, through upper(NULL), matches nothing.
    if (mint == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mint);
    }
    // Hands the four-argument statement to the paging source.
    return new LimitOffsetPagingSource(_statement, __db, "trans_info") {
      // Same row mapping as every other paging query here.
      @Override
      public List<TransInfo> convertRows(Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
        final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
        final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
        final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
        // List capacity follows the page's row count.
        final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TransInfo _item;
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
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final long _tmpLamportsChange;
          _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
          final long _tmpLamportsFee;
          _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
          final String _tmpSignature;
          if (cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = cursor.getString(_cursorIndexOfSignature);
          }
          final long _tmpBlockTime;
          _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final TransResultData _tmpData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfData);
          }
          // stringToObj runs for each failed row as for any other.
          _tmpData = __transResultDataConverter.stringToObj(_tmp);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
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
          final Long _tmpAmountTransfered;
          if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
            _tmpAmountTransfered = null;
          } else {
            _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
          }
          final Long _tmpLamportsTransfered;
          if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
            _tmpLamportsTransfered = null;
          } else {
            _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
          }
          // Constructor call with the usual fifteen arguments in column order.
          _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Suspend query returning the account's full history on the chain as one list, newest first; no
   * mint filter applies, so rows of every mint, NULL mint included, are returned.
   */
  @Override
  public Object getAllSolTrans(final String uuid, final String chainName, final long chainId,
      Continuation<? super List<TransInfo>> continuation) {
    // Same SQL text as testGetAllTrans, with the key compared through upper().
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? order by blockTime desc ";
    TreeMap pool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    // The signal lets cancelling the caller's coroutine cancel the work, as in the other suspend
    // reads.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs outside a transaction; the list is built inside the callable and returned as the
    // suspend result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, (Callable<List<TransInfo>>) () -> {
      // The cursor comes from the statement bound just above.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsChange");
        final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsFee");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
        final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "blockTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(_cursor, "mint");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
        final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "amountTransfered");
        final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsTransfered");
        // Sized to the full result, since every matching row is loaded at once.
        final List<TransInfo> _result = new ArrayList<TransInfo>(_cursor.getCount());
        // An account with no rows on the chain gives an empty list, not null.
        while(_cursor.moveToNext()) {
          final TransInfo _item;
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
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final long _tmpLamportsChange;
          _tmpLamportsChange = _cursor.getLong(_cursorIndexOfLamportsChange);
          final long _tmpLamportsFee;
          _tmpLamportsFee = _cursor.getLong(_cursorIndexOfLamportsFee);
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          final long _tmpBlockTime;
          _tmpBlockTime = _cursor.getLong(_cursorIndexOfBlockTime);
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final TransResultData _tmpData;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfData)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfData);
          }
          // Decodes data with the shared converter for each row.
          _tmpData = __transResultDataConverter.stringToObj(_tmp);
          final String _tmpMint;
          if (_cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = _cursor.getString(_cursorIndexOfMint);
          }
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
          // amountTransfered stays null when the column is NULL.
          final Long _tmpAmountTransfered;
          if (_cursor.isNull(_cursorIndexOfAmountTransfered)) {
            _tmpAmountTransfered = null;
          } else {
            _tmpAmountTransfered = _cursor.getLong(_cursorIndexOfAmountTransfered);
          }
          final Long _tmpLamportsTransfered;
          if (_cursor.isNull(_cursorIndexOfLamportsTransfered)) {
            _tmpLamportsTransfered = null;
          } else {
            _tmpLamportsTransfered = _cursor.getLong(_cursorIndexOfLamportsTransfered);
          }
          // Each row becomes one entity in column order.
          _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
          _result.add(_item);
        }
        // Returned only after every row is mapped; the cursor closes afterwards.
        return _result;
      } finally {
        // Cursor closed and statement released on both normal return and exception.
        _cursor.close();
        _statement.release();
      }
    }, continuation);
  }

  /**
   * Full list of one mint's rows for the account, newest first; mint uses = without upper(), as in
   * getAllTransByMint, so the stored mint is not case-folded before comparing.
   */
  @Override
  public Object getAllTokenTrans(final String uuid, final String chainName, final long chainId,
      final String mint, Continuation<? super List<TransInfo>> continuation) {
    // Account key through upper(), chain name and chain id exact, mint plain equality.
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and mint=? order by blockTime desc ";
    TreeMap pool = RoomSQLiteQuery.queryPool;
    // Four arguments, in the SQL's placeholder order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    // Mint goes last, at position 4.
    _argIndex = 4;
    // A null mint binds NULL, `mint = NULL` never holds, and the caller gets an empty list.
    if (mint == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mint);
    }
    // Signal handed to CoroutinesRoom.execute for cancellation, as in the other suspend queries.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Non-transactional read; the callable returns the complete list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, (Callable<List<TransInfo>>) () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsChange");
        final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsFee");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
        final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "blockTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(_cursor, "mint");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
        final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "amountTransfered");
        final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsTransfered");
        // All matching rows are loaded into memory together.
        final List<TransInfo> _result = new ArrayList<TransInfo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TransInfo _item;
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
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final long _tmpLamportsChange;
          _tmpLamportsChange = _cursor.getLong(_cursorIndexOfLamportsChange);
          final long _tmpLamportsFee;
          _tmpLamportsFee = _cursor.getLong(_cursorIndexOfLamportsFee);
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          final long _tmpBlockTime;
          _tmpBlockTime = _cursor.getLong(_cursorIndexOfBlockTime);
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final TransResultData _tmpData;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfData)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfData);
          }
          // The converter decodes each row's data before the entity is built.
          _tmpData = __transResultDataConverter.stringToObj(_tmp);
          final String _tmpMint;
          if (_cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = _cursor.getString(_cursorIndexOfMint);
          }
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
          // Boxed Long keeps a NULL amount as null in the entity.
          final Long _tmpAmountTransfered;
          if (_cursor.isNull(_cursorIndexOfAmountTransfered)) {
            _tmpAmountTransfered = null;
          } else {
            _tmpAmountTransfered = _cursor.getLong(_cursorIndexOfAmountTransfered);
          }
          final Long _tmpLamportsTransfered;
          if (_cursor.isNull(_cursorIndexOfLamportsTransfered)) {
            _tmpLamportsTransfered = null;
          } else {
            _tmpLamportsTransfered = _cursor.getLong(_cursorIndexOfLamportsTransfered);
          }
          // One entity per row, keeping the descending blockTime order.
          _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The cursor closes before the statement goes back to the pool, on every exit path.
        _cursor.close();
        _statement.release();
      }
    }, continuation);
  }

  /**
   * The signature of the account's row with the smallest blockTime on the chain, or null.
   */
  @Override
  public Object getOldestSignature(final String uuid, final String chainName, final long chainId,
      Continuation<? super String> continuation) {
    // Ascending blockTime with LIMIT 1 gives the smallest blockTime, and ties are not ordered by
    // the SQL.
    final String _sql = "SELECT signature from trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? ORDER by blockTime LIMIT 1";
    TreeMap pool = RoomSQLiteQuery.queryPool;
    // Three arguments, bound below by fixed index in SQL order: key, chain name, chain id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (uuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uuid);
    }
    if (chainName == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, chainName);
    }
    // chainId at position 3 as a long.
    _statement.bindLong(3, chainId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Read-only work outside a transaction, returning a single string.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, (Callable<String>) () -> {
      // The cursor has at most one row because of the LIMIT.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final String _result;
        // Only the signature column is selected, so index 0 is read directly.
        if(_cursor.moveToFirst()) {
          // A stored NULL signature in the oldest row yields null, the same as an empty result, so
          // the caller cannot tell the two apart.
          if (_cursor.isNull(0)) {
            _result = null;
          } else {
            _result = _cursor.getString(0);
          }
        } else {
          // No rows for this account and chain: the result is null.
          _result = null;
        }
        return _result;
      } finally {
        // Closing the cursor and releasing the statement in finally returns the pooled query even
        // when reading fails.
        _cursor.close();
        _statement.release();
      }
    }, continuation);
  }
}
