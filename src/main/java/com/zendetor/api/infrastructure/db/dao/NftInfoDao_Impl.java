/*
 * Stores, removes and reads NftInfo rows in the nft_info table through a Room RoomDatabase. Writes
 * go through an insertion adapter that binds sixteen fields in column order, a deletion adapter
 * that binds the four columns chainName, chainId, mint and tokenId, and a shared DELETE statement,
 * each run in a write transaction via CoroutinesRoom.execute. Suspend-style queries bind their
 * arguments into a pooled RoomSQLiteQuery, walk a cursor by column name and rebuild NftInfo
 * objects, then close the cursor and release the query. Paging queries instead hand the bound
 * query to LimitOffsetPagingSource, whose convertRows maps each page with the same logic. One
 * TokenNFTListDataConverter instance turns solData and evmData into text on write and back into
 * objects on read.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.zendetor.api.infrastructure.db.table.TokenNFTListDataConverter;
import com.zendetor.api.infrastructure.net.data.resp.MetaData;
import com.zendetor.api.infrastructure.net.data.resp.NFTData;
import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import kotlin.Unit;
import com.zendetor.api.infrastructure.db.paging.LimitOffsetPagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import com.zendetor.core.StringUtils;
import kotlin.coroutines.Continuation;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements NftInfoDao against one RoomDatabase; all statement holders are built in the
 * constructor and reused for every call on this instance, so a DAO object belongs to the database
 * it was created with.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NftInfoDao_Impl implements NftInfoDao {
  // Database every adapter, shared statement, transaction and query in this class runs against; it
  // is also handed to each adapter and to every LimitOffsetPagingSource created here.
  private final RoomDatabase __db;

  // Raw-typed adapter whose insert(List) binds each element through the typed bind method below
  // and executes the INSERT OR REPLACE once per element.
  private final EntityInsertionAdapter __insertionAdapterOfNftInfo;

  // Single converter instance shared by the binder and every row reader; objToString/stringToObj
  // handle solData and evmObjToString/evmStringToObj handle evmData, so each pair must read back
  // what the other writes or rows will not round-trip.
  private final TokenNFTListDataConverter __tokenNFTListDataConverter = new TokenNFTListDataConverter();

  // Raw-typed adapter used by delete; handle binds only the four key columns of the given NftInfo
  // into the DELETE below.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNftInfo;

  // One reusable compiled DELETE used by deleteAll; callers must pair every acquire with a release
  // so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only stores the database and creates the adapter and statement holders; no SQL runs here, so
  // construction does not touch the database.
  public NftInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNftInfo = new EntityInsertionAdapter(__db) {
      // Untyped entry point of the adapter; forwards to the typed binder below.
      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bind(stmt, (NftInfo) value);
      }

      // INSERT OR REPLACE makes a row that clashes with an existing row on a unique or primary key
      // replace that row instead of failing, so insertAll behaves as an upsert; the sixteen
      // placeholders must stay in the same order as the indexes used by bind.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `nft_info` (`chainName`,`chainId`,`mint`,`image`,`symbol`,`name`,`sellerFeeBasisPoints`,`description`,`externalUrl`,`animationUrl`,`solData`,`evmData`,`isSemiFungible`,`tokenId`,`tokenBalance`,`isScam`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one NftInfo into placeholders 1 to 16 in the column order of createQuery; each
      // nullable field binds NULL when absent, so a missing value is stored as SQL NULL rather
      // than as an empty string or zero.
      public void bind(SupportSQLiteStatement stmt, NftInfo value) {
        if (value.getChainName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChainName());
        }
        // chainId is bound with no null branch and is read back as a primitive long, so every
        // stored row carries a numeric chain id.
        stmt.bindLong(2, value.getChainId());
        if (value.getMint() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMint());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSymbol());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        // sellerFeeBasisPoints is an Integer that is widened to long for bindLong; the readers
        // narrow it back with getInt.
        if (value.getSellerFeeBasisPoints() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSellerFeeBasisPoints());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getExternalUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExternalUrl());
        }
        if (value.getAnimationUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAnimationUrl());
        }
        // solData is stored as text produced by the shared converter; when the converter yields
        // null the column is set to NULL, and stringToObj later receives that null on read.
        final String _tmp;
        _tmp = __tokenNFTListDataConverter.objToString(value.getSolData());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        // evmData follows the same text path through the converter's evm pair, in column 12.
        final String _tmp_1;
        _tmp_1 = __tokenNFTListDataConverter.evmObjToString(value.getEvmData());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        // Boolean is stored as an integer: true becomes 1, false becomes 0 and null stays NULL;
        // the readers invert this with any nonzero value meaning true.
        final Integer _tmp_2;
        if (value.isSemiFungible() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isSemiFungible() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        // tokenId is one of the four columns the deletion adapter and getNftByMintTokenId match
        // on, so its stored value decides which later delete or lookup finds this row.
        if (value.getTokenId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTokenId());
        }
        if (value.getTokenBalance() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTokenBalance());
        }
        // isScam is bound without a null check and read back with getInt into a primitive int.
        stmt.bindLong(16, value.isScam());
      }
    };
    // Deletion adapter: only chainName, chainId, mint and tokenId of the passed object matter; all
    // other fields are ignored when choosing which row to remove.
    this.__deletionAdapterOfNftInfo = new EntityDeletionOrUpdateAdapter(__db) {
      // Untyped entry point of the adapter; forwards to the typed binder below.
      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bind(stmt, (NftInfo) value);
      }

      // Each key column is compared with =, and in SQLite a comparison with NULL is never true, so
      // an NftInfo whose chainName, mint or tokenId is null matches no row and nothing is deleted.
      @Override
      public String createQuery() {
        return "DELETE FROM `nft_info` WHERE `chainName` = ? AND `chainId` = ? AND `mint` = ? AND `tokenId` = ?";
      }

      // Placeholder indexes 1 to 4 must follow the column order of the WHERE clause above.
      public void bind(SupportSQLiteStatement stmt, NftInfo value) {
        if (value.getChainName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChainName());
        }
        stmt.bindLong(2, value.getChainId());
        if (value.getMint() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMint());
        }
        if (value.getTokenId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTokenId());
        }
      }
    };
    // Shared statement that removes every row of nft_info regardless of chain.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM nft_info";
      }
    };
  }

  // Writes the whole list in one transaction: CoroutinesRoom.execute is told the block is
  // transactional, and the explicit begin, setTransactionSuccessful and endTransaction make the
  // batch commit together. If any insert throws, setTransactionSuccessful is skipped and
  // endTransaction rolls back every row of the batch. An empty list commits an empty transaction.
  @Override
  public Object insertAll(final List<NftInfo> users, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is bound and executed in list order; with INSERT OR REPLACE, a later
          // element that clashes on a key with an earlier one in the same list overwrites it.
          __insertionAdapterOfNftInfo.insert(users);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs in finally so the transaction is closed on both success and
          // failure; without it the database would stay inside an open transaction.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the one row keyed by the given object inside a transaction; the affected-row count
  // from handle is not used, so deleting a row that does not exist finishes normally with Unit.
  @Override
  public Object delete(final NftInfo nftInfo, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the object through the deletion adapter's typed bind and runs the DELETE.
          __deletionAdapterOfNftInfo.handle(nftInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Clears the whole table in a transaction using the shared statement.
  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in the outer
        // finally, so it goes back to the shared holder even if beginTransaction or the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The row count returned by executeUpdateDelete is discarded. The method always
            // completes with Unit.INSTANCE.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns every row for one chain name and chain id in whatever order SQLite yields, as a list
  // that is empty, not null, when nothing matches. The query runs outside a transaction, and the
  // CancellationSignal passed to CoroutinesRoom.execute lets the read be cancelled together with
  // the calling coroutine. A null network binds NULL, which under = matches no row.
  @Override
  public Object getAll(final String network, final long chainId,
      Continuation<? super List<NftInfo>> $completion) {
    final String _sql = "SELECT * FROM nft_info where chainName=? and chainId=?";
    // Pooled query sized for two arguments; both are bound here on the calling thread before
    // execution is scheduled.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (network == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, network);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NftInfo>>() {
      @Override
      public List<NftInfo> call() throws Exception {
        // The cursor is read directly without copying, and it is closed in the finally block
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so the code does not
          // depend on the column order that SELECT * returns; getColumnIndexOrThrow throws if a
          // column is missing from the table.
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(_cursor, "mint");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSellerFeeBasisPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerFeeBasisPoints");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "externalUrl");
          final int _cursorIndexOfAnimationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "animationUrl");
          final int _cursorIndexOfSolData = CursorUtil.getColumnIndexOrThrow(_cursor, "solData");
          final int _cursorIndexOfEvmData = CursorUtil.getColumnIndexOrThrow(_cursor, "evmData");
          final int _cursorIndexOfIsSemiFungible = CursorUtil.getColumnIndexOrThrow(_cursor, "isSemiFungible");
          final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenId");
          final int _cursorIndexOfTokenBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenBalance");
          final int _cursorIndexOfIsScam = CursorUtil.getColumnIndexOrThrow(_cursor, "isScam");
          // Capacity is presized to the cursor's row count so the list does not grow while rows
          // are added.
          final List<NftInfo> _result = new ArrayList<NftInfo>(_cursor.getCount());
          // moveToNext starts before the first row, so an empty result skips the loop and returns
          // an empty list.
          while(_cursor.moveToNext()) {
            final NftInfo _item;
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            // chainId has no null check because it fills a primitive long in NftInfo.
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpMint;
            if (_cursor.isNull(_cursorIndexOfMint)) {
              _tmpMint = null;
            } else {
              _tmpMint = _cursor.getString(_cursorIndexOfMint);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpSellerFeeBasisPoints;
            if (_cursor.isNull(_cursorIndexOfSellerFeeBasisPoints)) {
              _tmpSellerFeeBasisPoints = null;
            } else {
              _tmpSellerFeeBasisPoints = _cursor.getInt(_cursorIndexOfSellerFeeBasisPoints);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpExternalUrl;
            if (_cursor.isNull(_cursorIndexOfExternalUrl)) {
              _tmpExternalUrl = null;
            } else {
              _tmpExternalUrl = _cursor.getString(_cursorIndexOfExternalUrl);
            }
            final String _tmpAnimationUrl;
            if (_cursor.isNull(_cursorIndexOfAnimationUrl)) {
              _tmpAnimationUrl = null;
            } else {
              _tmpAnimationUrl = _cursor.getString(_cursorIndexOfAnimationUrl);
            }
            final MetaData _tmpSolData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSolData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSolData);
            }
            // stringToObj is called even when the column is NULL, receiving null, so its handling
            // of null decides what solData becomes for such rows.
            _tmpSolData = __tokenNFTListDataConverter.stringToObj(_tmp);
            final NFTData _tmpEvmData;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEvmData)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEvmData);
            }
            // Same for evmData: evmStringToObj receives null for a NULL column.
            _tmpEvmData = __tokenNFTListDataConverter.evmStringToObj(_tmp_1);
            final Boolean _tmpIsSemiFungible;
            final Integer _tmp_2;
            // Reverses the write-side encoding: stored 1 gives true, 0 gives false, NULL gives
            // null; any other nonzero value, such as 2, also gives true.
            if (_cursor.isNull(_cursorIndexOfIsSemiFungible)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSemiFungible);
            }
            if (_tmp_2 == null) {
              _tmpIsSemiFungible = null;
            } else {
              _tmpIsSemiFungible = _tmp_2 != 0;
            }
            final String _tmpTokenId;
            if (_cursor.isNull(_cursorIndexOfTokenId)) {
              _tmpTokenId = null;
            } else {
              _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
            }
            final Integer _tmpTokenBalance;
            if (_cursor.isNull(_cursorIndexOfTokenBalance)) {
              _tmpTokenBalance = null;
            } else {
              _tmpTokenBalance = _cursor.getInt(_cursorIndexOfTokenBalance);
            }
            final int _tmpIsScam;
            // isScam is read straight into a primitive int, with no null branch.
            _tmpIsScam = _cursor.getInt(_cursorIndexOfIsScam);
            // Constructor arguments follow the table's column order; adding or moving a column
            // means changing every such call in this class together with the index lookups.
            _item = new NftInfo(_tmpChainName,_tmpChainId,_tmpMint,_tmpImage,_tmpSymbol,_tmpName,_tmpSellerFeeBasisPoints,_tmpDescription,_tmpExternalUrl,_tmpAnimationUrl,_tmpSolData,_tmpEvmData,_tmpIsSemiFungible,_tmpTokenId,_tmpTokenBalance,_tmpIsScam);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released; both run in finally so an exception
          // while mapping a row still frees them.
          _cursor.close();
          // release returns the query to Room's pool; _statement must not be used after this line.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same selection as getAll, with rows sorted ascending by name; in SQLite ascending order puts
  // NULL names before all others, and rows with equal names come back in no fixed order.
  @Override
  public Object getAllNfts(final String network, final long chainId,
      Continuation<? super List<NftInfo>> $completion) {
    final String _sql = "SELECT * FROM nft_info where chainName=? and chainId=? order by name ";
    // Two arguments again: chain name at index 1, chain id at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (network == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, network);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NftInfo>>() {
      @Override
      public List<NftInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(_cursor, "mint");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSellerFeeBasisPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerFeeBasisPoints");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "externalUrl");
          final int _cursorIndexOfAnimationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "animationUrl");
          final int _cursorIndexOfSolData = CursorUtil.getColumnIndexOrThrow(_cursor, "solData");
          final int _cursorIndexOfEvmData = CursorUtil.getColumnIndexOrThrow(_cursor, "evmData");
          final int _cursorIndexOfIsSemiFungible = CursorUtil.getColumnIndexOrThrow(_cursor, "isSemiFungible");
          final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenId");
          final int _cursorIndexOfTokenBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenBalance");
          final int _cursorIndexOfIsScam = CursorUtil.getColumnIndexOrThrow(_cursor, "isScam");
          // Result list presized to the cursor's row count, as in getAll; rows are added in the
          // sorted order of the query.
          final List<NftInfo> _result = new ArrayList<NftInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NftInfo _item;
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpMint;
            if (_cursor.isNull(_cursorIndexOfMint)) {
              _tmpMint = null;
            } else {
              _tmpMint = _cursor.getString(_cursorIndexOfMint);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpSellerFeeBasisPoints;
            if (_cursor.isNull(_cursorIndexOfSellerFeeBasisPoints)) {
              _tmpSellerFeeBasisPoints = null;
            } else {
              _tmpSellerFeeBasisPoints = _cursor.getInt(_cursorIndexOfSellerFeeBasisPoints);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpExternalUrl;
            if (_cursor.isNull(_cursorIndexOfExternalUrl)) {
              _tmpExternalUrl = null;
            } else {
              _tmpExternalUrl = _cursor.getString(_cursorIndexOfExternalUrl);
            }
            final String _tmpAnimationUrl;
            if (_cursor.isNull(_cursorIndexOfAnimationUrl)) {
              _tmpAnimationUrl = null;
            } else {
              _tmpAnimationUrl = _cursor.getString(_cursorIndexOfAnimationUrl);
            }
            final MetaData _tmpSolData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSolData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSolData);
            }
            _tmpSolData = __tokenNFTListDataConverter.stringToObj(_tmp);
            final NFTData _tmpEvmData;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEvmData)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEvmData);
            }
            _tmpEvmData = __tokenNFTListDataConverter.evmStringToObj(_tmp_1);
            final Boolean _tmpIsSemiFungible;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsSemiFungible)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSemiFungible);
            }
            if (_tmp_2 == null) {
              _tmpIsSemiFungible = null;
            } else {
              _tmpIsSemiFungible = _tmp_2 != 0;
            }
            final String _tmpTokenId;
            if (_cursor.isNull(_cursorIndexOfTokenId)) {
              _tmpTokenId = null;
            } else {
              _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
            }
            final Integer _tmpTokenBalance;
            if (_cursor.isNull(_cursorIndexOfTokenBalance)) {
              _tmpTokenBalance = null;
            } else {
              _tmpTokenBalance = _cursor.getInt(_cursorIndexOfTokenBalance);
            }
            final int _tmpIsScam;
            _tmpIsScam = _cursor.getInt(_cursorIndexOfIsScam);
            _item = new NftInfo(_tmpChainName,_tmpChainId,_tmpMint,_tmpImage,_tmpSymbol,_tmpName,_tmpSellerFeeBasisPoints,_tmpDescription,_tmpExternalUrl,_tmpAnimationUrl,_tmpSolData,_tmpEvmData,_tmpIsSemiFungible,_tmpTokenId,_tmpTokenBalance,_tmpIsScam);
            _result.add(_item);
          }
          // An empty result gives an empty list, never null.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up one row by chain name, chain id and mint, returning null when none matches. Because
  // tokenId is not in the WHERE clause, several rows can match, for example one mint with token
  // ids 1 and 2, and then only the first row the cursor yields is returned; the query sets no
  // order for that choice.
  @Override
  public Object getNftByMint(final String network, final long chainId, final String mint,
      Continuation<? super NftInfo> $completion) {
    final String _sql = "SELECT * FROM nft_info where chainName=? and chainId=? and mint=?";
    // Three arguments: network at 1, chainId at 2, mint at 3, matching the placeholder order of
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (network == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, network);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    // A null mint binds NULL, and since = with NULL is never true the lookup then returns null.
    if (mint == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mint);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NftInfo>() {
      @Override
      public NftInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(_cursor, "mint");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSellerFeeBasisPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerFeeBasisPoints");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "externalUrl");
          final int _cursorIndexOfAnimationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "animationUrl");
          final int _cursorIndexOfSolData = CursorUtil.getColumnIndexOrThrow(_cursor, "solData");
          final int _cursorIndexOfEvmData = CursorUtil.getColumnIndexOrThrow(_cursor, "evmData");
          final int _cursorIndexOfIsSemiFungible = CursorUtil.getColumnIndexOrThrow(_cursor, "isSemiFungible");
          final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenId");
          final int _cursorIndexOfTokenBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenBalance");
          final int _cursorIndexOfIsScam = CursorUtil.getColumnIndexOrThrow(_cursor, "isScam");
          final NftInfo _result;
          // moveToFirst returns false for an empty result, which leads to the null branch;
          // otherwise only the first row is mapped and the rest are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpMint;
            if (_cursor.isNull(_cursorIndexOfMint)) {
              _tmpMint = null;
            } else {
              _tmpMint = _cursor.getString(_cursorIndexOfMint);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpSellerFeeBasisPoints;
            if (_cursor.isNull(_cursorIndexOfSellerFeeBasisPoints)) {
              _tmpSellerFeeBasisPoints = null;
            } else {
              _tmpSellerFeeBasisPoints = _cursor.getInt(_cursorIndexOfSellerFeeBasisPoints);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpExternalUrl;
            if (_cursor.isNull(_cursorIndexOfExternalUrl)) {
              _tmpExternalUrl = null;
            } else {
              _tmpExternalUrl = _cursor.getString(_cursorIndexOfExternalUrl);
            }
            final String _tmpAnimationUrl;
            if (_cursor.isNull(_cursorIndexOfAnimationUrl)) {
              _tmpAnimationUrl = null;
            } else {
              _tmpAnimationUrl = _cursor.getString(_cursorIndexOfAnimationUrl);
            }
            final MetaData _tmpSolData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSolData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSolData);
            }
            _tmpSolData = __tokenNFTListDataConverter.stringToObj(_tmp);
            final NFTData _tmpEvmData;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEvmData)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEvmData);
            }
            _tmpEvmData = __tokenNFTListDataConverter.evmStringToObj(_tmp_1);
            final Boolean _tmpIsSemiFungible;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsSemiFungible)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSemiFungible);
            }
            if (_tmp_2 == null) {
              _tmpIsSemiFungible = null;
            } else {
              _tmpIsSemiFungible = _tmp_2 != 0;
            }
            final String _tmpTokenId;
            if (_cursor.isNull(_cursorIndexOfTokenId)) {
              _tmpTokenId = null;
            } else {
              _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
            }
            final Integer _tmpTokenBalance;
            if (_cursor.isNull(_cursorIndexOfTokenBalance)) {
              _tmpTokenBalance = null;
            } else {
              _tmpTokenBalance = _cursor.getInt(_cursorIndexOfTokenBalance);
            }
            final int _tmpIsScam;
            _tmpIsScam = _cursor.getInt(_cursorIndexOfIsScam);
            _result = new NftInfo(_tmpChainName,_tmpChainId,_tmpMint,_tmpImage,_tmpSymbol,_tmpName,_tmpSellerFeeBasisPoints,_tmpDescription,_tmpExternalUrl,_tmpAnimationUrl,_tmpSolData,_tmpEvmData,_tmpIsSemiFungible,_tmpTokenId,_tmpTokenBalance,_tmpIsScam);
          } else {
            // No matching row yields null rather than an exception, so callers must handle a null
            // result.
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

  // Looks up the row identified by the same four columns the deletion adapter uses, returning null
  // when none matches; a null for network, mint or tokenId binds NULL and so matches nothing.
  @Override
  public Object getNftByMintTokenId(final String network, final long chainId, final String mint,
      final String tokenId, Continuation<? super NftInfo> $completion) {
    final String _sql = "SELECT * FROM nft_info where chainName=? and chainId=? and mint=? and tokenId=?";
    // Four arguments bound in the order network, chainId, mint, tokenId, matching the four
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (network == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, network);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    if (mint == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mint);
    }
    _argIndex = 4;
    if (tokenId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tokenId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NftInfo>() {
      @Override
      public NftInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(_cursor, "mint");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSellerFeeBasisPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerFeeBasisPoints");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "externalUrl");
          final int _cursorIndexOfAnimationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "animationUrl");
          final int _cursorIndexOfSolData = CursorUtil.getColumnIndexOrThrow(_cursor, "solData");
          final int _cursorIndexOfEvmData = CursorUtil.getColumnIndexOrThrow(_cursor, "evmData");
          final int _cursorIndexOfIsSemiFungible = CursorUtil.getColumnIndexOrThrow(_cursor, "isSemiFungible");
          final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenId");
          final int _cursorIndexOfTokenBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenBalance");
          final int _cursorIndexOfIsScam = CursorUtil.getColumnIndexOrThrow(_cursor, "isScam");
          final NftInfo _result;
          // At most one row is mapped; extra rows with the same four values would be ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpMint;
            if (_cursor.isNull(_cursorIndexOfMint)) {
              _tmpMint = null;
            } else {
              _tmpMint = _cursor.getString(_cursorIndexOfMint);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpSellerFeeBasisPoints;
            if (_cursor.isNull(_cursorIndexOfSellerFeeBasisPoints)) {
              _tmpSellerFeeBasisPoints = null;
            } else {
              _tmpSellerFeeBasisPoints = _cursor.getInt(_cursorIndexOfSellerFeeBasisPoints);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpExternalUrl;
            if (_cursor.isNull(_cursorIndexOfExternalUrl)) {
              _tmpExternalUrl = null;
            } else {
              _tmpExternalUrl = _cursor.getString(_cursorIndexOfExternalUrl);
            }
            final String _tmpAnimationUrl;
            if (_cursor.isNull(_cursorIndexOfAnimationUrl)) {
              _tmpAnimationUrl = null;
            } else {
              _tmpAnimationUrl = _cursor.getString(_cursorIndexOfAnimationUrl);
            }
            final MetaData _tmpSolData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSolData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSolData);
            }
            _tmpSolData = __tokenNFTListDataConverter.stringToObj(_tmp);
            final NFTData _tmpEvmData;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEvmData)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEvmData);
            }
            _tmpEvmData = __tokenNFTListDataConverter.evmStringToObj(_tmp_1);
            final Boolean _tmpIsSemiFungible;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsSemiFungible)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSemiFungible);
            }
            if (_tmp_2 == null) {
              _tmpIsSemiFungible = null;
            } else {
              _tmpIsSemiFungible = _tmp_2 != 0;
            }
            final String _tmpTokenId;
            if (_cursor.isNull(_cursorIndexOfTokenId)) {
              _tmpTokenId = null;
            } else {
              _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
            }
            final Integer _tmpTokenBalance;
            if (_cursor.isNull(_cursorIndexOfTokenBalance)) {
              _tmpTokenBalance = null;
            } else {
              _tmpTokenBalance = _cursor.getInt(_cursorIndexOfTokenBalance);
            }
            final int _tmpIsScam;
            _tmpIsScam = _cursor.getInt(_cursorIndexOfIsScam);
            _result = new NftInfo(_tmpChainName,_tmpChainId,_tmpMint,_tmpImage,_tmpSymbol,_tmpName,_tmpSellerFeeBasisPoints,_tmpDescription,_tmpExternalUrl,_tmpAnimationUrl,_tmpSolData,_tmpEvmData,_tmpIsSemiFungible,_tmpTokenId,_tmpTokenBalance,_tmpIsScam);
          } else {
            _result = null;
          }
          // Returns the mapped row, or null when the cursor was empty.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Builds a paging source over the rows for one chain sorted by name. The query is bound once
  // here and handed to LimitOffsetPagingSource together with the table name; that class decides
  // how pages are fetched, and this code only supplies convertRows to turn each page's cursor into
  // NftInfo objects.
  @Override
  public PagingSource getPagingSource(final String network, final long chainId) {
    final String _sql = "SELECT * FROM nft_info where chainName=? and chainId=? order by name ";
    // Bound with the same two arguments as getAllNfts; the SQL text is the same as well, so both
    // list the same rows in the same order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (network == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, network);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    return new LimitOffsetPagingSource(_statement, __db, "nft_info") {
      @Override
      public List<NftInfo> convertRows(Cursor cursor) {
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfSellerFeeBasisPoints = CursorUtil.getColumnIndexOrThrow(cursor, "sellerFeeBasisPoints");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndexOrThrow(cursor, "externalUrl");
        final int _cursorIndexOfAnimationUrl = CursorUtil.getColumnIndexOrThrow(cursor, "animationUrl");
        final int _cursorIndexOfSolData = CursorUtil.getColumnIndexOrThrow(cursor, "solData");
        final int _cursorIndexOfEvmData = CursorUtil.getColumnIndexOrThrow(cursor, "evmData");
        final int _cursorIndexOfIsSemiFungible = CursorUtil.getColumnIndexOrThrow(cursor, "isSemiFungible");
        final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(cursor, "tokenId");
        final int _cursorIndexOfTokenBalance = CursorUtil.getColumnIndexOrThrow(cursor, "tokenBalance");
        final int _cursorIndexOfIsScam = CursorUtil.getColumnIndexOrThrow(cursor, "isScam");
        // Presized to the row count of the page cursor passed in, which may be only part of the
        // full result.
        final List<NftInfo> _result = new ArrayList<NftInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final NftInfo _item;
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
          final String _tmpImage;
          if (cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpSymbol;
          if (cursor.isNull(_cursorIndexOfSymbol)) {
            _tmpSymbol = null;
          } else {
            _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final Integer _tmpSellerFeeBasisPoints;
          if (cursor.isNull(_cursorIndexOfSellerFeeBasisPoints)) {
            _tmpSellerFeeBasisPoints = null;
          } else {
            _tmpSellerFeeBasisPoints = cursor.getInt(_cursorIndexOfSellerFeeBasisPoints);
          }
          final String _tmpDescription;
          if (cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpExternalUrl;
          if (cursor.isNull(_cursorIndexOfExternalUrl)) {
            _tmpExternalUrl = null;
          } else {
            _tmpExternalUrl = cursor.getString(_cursorIndexOfExternalUrl);
          }
          final String _tmpAnimationUrl;
          if (cursor.isNull(_cursorIndexOfAnimationUrl)) {
            _tmpAnimationUrl = null;
          } else {
            _tmpAnimationUrl = cursor.getString(_cursorIndexOfAnimationUrl);
          }
          final MetaData _tmpSolData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfSolData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfSolData);
          }
          _tmpSolData = __tokenNFTListDataConverter.stringToObj(_tmp);
          final NFTData _tmpEvmData;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfEvmData)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfEvmData);
          }
          _tmpEvmData = __tokenNFTListDataConverter.evmStringToObj(_tmp_1);
          final Boolean _tmpIsSemiFungible;
          final Integer _tmp_2;
          if (cursor.isNull(_cursorIndexOfIsSemiFungible)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(_cursorIndexOfIsSemiFungible);
          }
          if (_tmp_2 == null) {
            _tmpIsSemiFungible = null;
          } else {
            _tmpIsSemiFungible = _tmp_2 != 0;
          }
          final String _tmpTokenId;
          if (cursor.isNull(_cursorIndexOfTokenId)) {
            _tmpTokenId = null;
          } else {
            _tmpTokenId = cursor.getString(_cursorIndexOfTokenId);
          }
          final Integer _tmpTokenBalance;
          if (cursor.isNull(_cursorIndexOfTokenBalance)) {
            _tmpTokenBalance = null;
          } else {
            _tmpTokenBalance = cursor.getInt(_cursorIndexOfTokenBalance);
          }
          final int _tmpIsScam;
          _tmpIsScam = cursor.getInt(_cursorIndexOfIsScam);
          _item = new NftInfo(_tmpChainName,_tmpChainId,_tmpMint,_tmpImage,_tmpSymbol,_tmpName,_tmpSellerFeeBasisPoints,_tmpDescription,_tmpExternalUrl,_tmpAnimationUrl,_tmpSolData,_tmpEvmData,_tmpIsSemiFungible,_tmpTokenId,_tmpTokenBalance,_tmpIsScam);
          _result.add(_item);
        }
        // Returns only the rows of this page; an empty cursor gives an empty list.
        return _result;
      }
    };
  }

  // Paging source restricted to rows whose mint is in the given list, sorted by name. The SQL is
  // built at call time because the number of placeholders depends on the list size;
  // contractAddressArray must not be null, since size() is called on it.
  @Override
  public PagingSource getPagingSourceByDisplayNFTContractAddress(
      final String network, final long chainId, final List<String> contractAddressArray) {
    // The SQL is assembled from this prefix, one placeholder per list element and the closing
    // clause.
    StringBuilder _stringBuilder = StringUtils.newStringBuilder("SELECT * FROM nft_info where chainName=? and chainId=? and mint in (");
    final int _inputSize = contractAddressArray.size();
    // For a list of three addresses this yields "mint in (?,?,?)" once the closing text is added.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by name ");
    final String _sql = _stringBuilder.toString();
    // Two fixed arguments plus one per address; for three addresses the query is acquired with
    // five argument slots.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (network == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, network);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    // Addresses are bound from index 3 upward in list order; with three addresses they fill
    // indexes 3, 4 and 5, and a null element binds NULL, which matches no mint.
    _argIndex = 3;
    for (String _item : contractAddressArray) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return new LimitOffsetPagingSource(_statement, __db, "nft_info") {
      @Override
      public List<NftInfo> convertRows(Cursor cursor) {
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfSellerFeeBasisPoints = CursorUtil.getColumnIndexOrThrow(cursor, "sellerFeeBasisPoints");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndexOrThrow(cursor, "externalUrl");
        final int _cursorIndexOfAnimationUrl = CursorUtil.getColumnIndexOrThrow(cursor, "animationUrl");
        final int _cursorIndexOfSolData = CursorUtil.getColumnIndexOrThrow(cursor, "solData");
        final int _cursorIndexOfEvmData = CursorUtil.getColumnIndexOrThrow(cursor, "evmData");
        final int _cursorIndexOfIsSemiFungible = CursorUtil.getColumnIndexOrThrow(cursor, "isSemiFungible");
        final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(cursor, "tokenId");
        final int _cursorIndexOfTokenBalance = CursorUtil.getColumnIndexOrThrow(cursor, "tokenBalance");
        final int _cursorIndexOfIsScam = CursorUtil.getColumnIndexOrThrow(cursor, "isScam");
        final List<NftInfo> _result = new ArrayList<NftInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final NftInfo _item_1;
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
          final String _tmpImage;
          if (cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpSymbol;
          if (cursor.isNull(_cursorIndexOfSymbol)) {
            _tmpSymbol = null;
          } else {
            _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final Integer _tmpSellerFeeBasisPoints;
          if (cursor.isNull(_cursorIndexOfSellerFeeBasisPoints)) {
            _tmpSellerFeeBasisPoints = null;
          } else {
            _tmpSellerFeeBasisPoints = cursor.getInt(_cursorIndexOfSellerFeeBasisPoints);
          }
          final String _tmpDescription;
          if (cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpExternalUrl;
          if (cursor.isNull(_cursorIndexOfExternalUrl)) {
            _tmpExternalUrl = null;
          } else {
            _tmpExternalUrl = cursor.getString(_cursorIndexOfExternalUrl);
          }
          final String _tmpAnimationUrl;
          if (cursor.isNull(_cursorIndexOfAnimationUrl)) {
            _tmpAnimationUrl = null;
          } else {
            _tmpAnimationUrl = cursor.getString(_cursorIndexOfAnimationUrl);
          }
          final MetaData _tmpSolData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfSolData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfSolData);
          }
          _tmpSolData = __tokenNFTListDataConverter.stringToObj(_tmp);
          final NFTData _tmpEvmData;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfEvmData)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfEvmData);
          }
          _tmpEvmData = __tokenNFTListDataConverter.evmStringToObj(_tmp_1);
          final Boolean _tmpIsSemiFungible;
          final Integer _tmp_2;
          if (cursor.isNull(_cursorIndexOfIsSemiFungible)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(_cursorIndexOfIsSemiFungible);
          }
          if (_tmp_2 == null) {
            _tmpIsSemiFungible = null;
          } else {
            _tmpIsSemiFungible = _tmp_2 != 0;
          }
          final String _tmpTokenId;
          if (cursor.isNull(_cursorIndexOfTokenId)) {
            _tmpTokenId = null;
          } else {
            _tmpTokenId = cursor.getString(_cursorIndexOfTokenId);
          }
          final Integer _tmpTokenBalance;
          if (cursor.isNull(_cursorIndexOfTokenBalance)) {
            _tmpTokenBalance = null;
          } else {
            _tmpTokenBalance = cursor.getInt(_cursorIndexOfTokenBalance);
          }
          final int _tmpIsScam;
          _tmpIsScam = cursor.getInt(_cursorIndexOfIsScam);
          _item_1 = new NftInfo(_tmpChainName,_tmpChainId,_tmpMint,_tmpImage,_tmpSymbol,_tmpName,_tmpSellerFeeBasisPoints,_tmpDescription,_tmpExternalUrl,_tmpAnimationUrl,_tmpSolData,_tmpEvmData,_tmpIsSemiFungible,_tmpTokenId,_tmpTokenBalance,_tmpIsScam);
          _result.add(_item_1);
        }
        // Returns this page's rows in name order; the cursor is left open for the caller.
        return _result;
      }
    };
  }

  // Paging source over every row of the chain, not just the listed ones, with listed mints placed
  // first. The sort key "mint in (...)" is 1 for a mint in the list and 0 otherwise, and sorting
  // it descending puts 1 first. For the list [A, B] and rows with mints C, A, B, rows A and B come
  // before C; no second sort key is given, so order within each group is not fixed.
  @Override
  public PagingSource getPagingSourcePriorityNFTContractList(
      final String network, final long chainId, final List<String> contractAddressArray) {
    StringBuilder _stringBuilder = StringUtils.newStringBuilder("SELECT * FROM nft_info where chainName=? and chainId=?  order by mint in (");
    // contractAddressArray must not be null, as size() is called on it; its size sets how many
    // placeholders appear in the ORDER BY expression.
    final int _inputSize = contractAddressArray.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") desc ");
    final String _sql = _stringBuilder.toString();
    // As above, two fixed arguments plus one per address, all bound before the paging source is
    // created.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (network == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, network);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    // Addresses fill indexes 3 upward in list order, matching the placeholders inside the ORDER BY
    // expression.
    for (String _item : contractAddressArray) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return new LimitOffsetPagingSource(_statement, __db, "nft_info") {
      @Override
      public List<NftInfo> convertRows(Cursor cursor) {
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfSellerFeeBasisPoints = CursorUtil.getColumnIndexOrThrow(cursor, "sellerFeeBasisPoints");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndexOrThrow(cursor, "externalUrl");
        final int _cursorIndexOfAnimationUrl = CursorUtil.getColumnIndexOrThrow(cursor, "animationUrl");
        final int _cursorIndexOfSolData = CursorUtil.getColumnIndexOrThrow(cursor, "solData");
        final int _cursorIndexOfEvmData = CursorUtil.getColumnIndexOrThrow(cursor, "evmData");
        final int _cursorIndexOfIsSemiFungible = CursorUtil.getColumnIndexOrThrow(cursor, "isSemiFungible");
        final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(cursor, "tokenId");
        final int _cursorIndexOfTokenBalance = CursorUtil.getColumnIndexOrThrow(cursor, "tokenBalance");
        final int _cursorIndexOfIsScam = CursorUtil.getColumnIndexOrThrow(cursor, "isScam");
        final List<NftInfo> _result = new ArrayList<NftInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final NftInfo _item_1;
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
          final String _tmpImage;
          if (cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpSymbol;
          if (cursor.isNull(_cursorIndexOfSymbol)) {
            _tmpSymbol = null;
          } else {
            _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final Integer _tmpSellerFeeBasisPoints;
          if (cursor.isNull(_cursorIndexOfSellerFeeBasisPoints)) {
            _tmpSellerFeeBasisPoints = null;
          } else {
            _tmpSellerFeeBasisPoints = cursor.getInt(_cursorIndexOfSellerFeeBasisPoints);
          }
          final String _tmpDescription;
          if (cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpExternalUrl;
          if (cursor.isNull(_cursorIndexOfExternalUrl)) {
            _tmpExternalUrl = null;
          } else {
            _tmpExternalUrl = cursor.getString(_cursorIndexOfExternalUrl);
          }
          final String _tmpAnimationUrl;
          if (cursor.isNull(_cursorIndexOfAnimationUrl)) {
            _tmpAnimationUrl = null;
          } else {
            _tmpAnimationUrl = cursor.getString(_cursorIndexOfAnimationUrl);
          }
          final MetaData _tmpSolData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfSolData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfSolData);
          }
          _tmpSolData = __tokenNFTListDataConverter.stringToObj(_tmp);
          final NFTData _tmpEvmData;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfEvmData)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfEvmData);
          }
          _tmpEvmData = __tokenNFTListDataConverter.evmStringToObj(_tmp_1);
          final Boolean _tmpIsSemiFungible;
          final Integer _tmp_2;
          if (cursor.isNull(_cursorIndexOfIsSemiFungible)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(_cursorIndexOfIsSemiFungible);
          }
          if (_tmp_2 == null) {
            _tmpIsSemiFungible = null;
          } else {
            _tmpIsSemiFungible = _tmp_2 != 0;
          }
          final String _tmpTokenId;
          if (cursor.isNull(_cursorIndexOfTokenId)) {
            _tmpTokenId = null;
          } else {
            _tmpTokenId = cursor.getString(_cursorIndexOfTokenId);
          }
          final Integer _tmpTokenBalance;
          if (cursor.isNull(_cursorIndexOfTokenBalance)) {
            _tmpTokenBalance = null;
          } else {
            _tmpTokenBalance = cursor.getInt(_cursorIndexOfTokenBalance);
          }
          final int _tmpIsScam;
          _tmpIsScam = cursor.getInt(_cursorIndexOfIsScam);
          _item_1 = new NftInfo(_tmpChainName,_tmpChainId,_tmpMint,_tmpImage,_tmpSymbol,_tmpName,_tmpSellerFeeBasisPoints,_tmpDescription,_tmpExternalUrl,_tmpAnimationUrl,_tmpSolData,_tmpEvmData,_tmpIsSemiFungible,_tmpTokenId,_tmpTokenBalance,_tmpIsScam);
          _result.add(_item_1);
        }
        // The returned page keeps the cursor's order, so listed mints stay ahead of the others
        // within each page.
        return _result;
      }
    };
  }

  // Reports no converters to be supplied from outside, since the TokenNFTListDataConverter field
  // is created directly with new in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
