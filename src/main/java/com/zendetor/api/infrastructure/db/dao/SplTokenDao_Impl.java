/*
 * Gives suspend-call and paged access to the spl_token table and to its joins with token_info and
 * rates, on top of Room. The constructor builds one insertion adapter and two shared write
 * statements, which every later call reuses. Single-row and list reads bind a pooled
 * RoomSQLiteQuery, run it on Room's coroutine executor and map the cursor by hand. Paged reads
 * build their SQL at call time, because each IN list needs one placeholder per source value, and
 * pass the bound statement to LimitOffsetPagingSource with a convertRows mapper. Bind indices must
 * follow the order in which the placeholders appear in the finished SQL text.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo;
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfoRate;
import com.zendetor.api.infrastructure.db.table.SplToken;
import androidx.room.util.CursorUtil;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.paging.PagingSource;
import androidx.room.util.StringUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import com.zendetor.core.StringUtils;
import com.zendetor.api.infrastructure.db.paging.LimitOffsetPagingSource;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements SplTokenDao against one RoomDatabase; an instance keeps its compiled write statements
 * for its whole life, so one instance is meant to be shared per database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SplTokenDao_Impl implements SplTokenDao {
  // Database on which every query and transaction runs; it also owns the statements that the
  // shared statement fields hand out.
  private final RoomDatabase __db;

  // Built once in the constructor; it maps a SplToken onto the nine placeholders of its insert
  // statement.
  private final EntityInsertionAdapter<SplToken> __insertionAdapterOfSplToken;

  // One compiled delete statement reused across calls; each use must pair acquire with release so
  // that later calls can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByChainName;

  // Holds the compiled third_pay update and follows the same acquire and release rule as the
  // delete statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateThirdPay;

  // Builds the insertion adapter and both shared statements up front; none of them touches the
  // database until first used.
  public SplTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    __insertionAdapterOfSplToken = new EntityInsertionAdapter<SplToken>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing row on a primary or unique key of
        // spl_token removes that row before the new one is written, so inserting the same token
        // twice leaves one row with the latest values. The column order here fixes the bind
        // indices 1 to 9 used in bind below.
        return "INSERT OR REPLACE INTO `spl_token` (`chainName`,`chainId`,`address`,`symbol`,`decimals`,`name`,`logoURI`,`source`,`third_pay`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SplToken value) {
        if (value.getChainName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChainName());
        }
        // chainId, decimals, source and third_pay come from primitive getters, so they are never
        // bound as NULL.
        stmt.bindLong(2, value.getChainId());
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSymbol());
        }
        stmt.bindLong(5, value.getDecimals());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getLogoURI() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLogoURI());
        }
        stmt.bindLong(8, value.getSource());
        stmt.bindLong(9, value.getThird_pay());
      }
    };
    this.__preparedStmtOfDeleteByChainName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches chainName exactly, so the case of the stored name matters, unlike the upper()
        // comparisons used in the read queries.
        final String _query = "delete from spl_token where chainName=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThirdPay = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches chainId exactly and the address ignoring case, with no chainName condition, so
        // it changes matching rows under every chainName that shares that chainId. Placeholders
        // are bound in the order third_pay, chainId, address.
        final String _query = "UPDATE spl_token SET third_pay=? where chainId=? and upper(address) = upper(?)";
        return _query;
      }
    };
  }

  // Returns the type converter classes this DAO needs; the list is empty because every column here
  // binds and reads as a String or a primitive.
  public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

  // Removes every token stored under exactly this chainName, across all chainIds.
  @Override
  public Object deleteByChainName(final String chainName, Continuation<? super Unit> $completion) {
    // The true flag runs the block on Room's transaction executor; the call suspends until the
    // block finishes and then resumes with Unit.
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
          // The shared compiled statement is bound afresh on each call, because the argument from
          // the previous call may still be attached to it.
          final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChainName.acquire();
          int _argIndex = 1;
          if (chainName == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, chainName);
          }
          // The outer finally releases the statement even when the delete or the transaction
          // throws, so the next caller can acquire it again.
          try {
            __db.beginTransaction();
            try {
              // Deleting a chainName that has no rows is not an error: zero rows are affected and
              // Unit is still returned.
              _stmt.executeUpdateDelete();
              // Only after this call does endTransaction commit; if executeUpdateDelete throws,
              // this call is skipped and endTransaction rolls the delete back.
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
            }
          } finally {
            __preparedStmtOfDeleteByChainName.release(_stmt);
          }
        }, $completion);
  }

  // Looks up the logo of one token and resolves to a String or null through the continuation.
  @Override
  public Object getImageURI(final String chain, final long chainId, final String address,
      Continuation<? super String> $completion) {
    // Chain name and address are compared ignoring case, while chainId must match exactly. Only
    // logoURI is selected, so column 0 below holds that value.
    final String _sql = "SELECT logoURI from spl_token where upper(chainName)=upper(?) and chainId=? and upper(address) = upper(?)";
    // Takes a pooled query object sized for three arguments; release in the finally of the query
    // block gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chain == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chain);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // Passing a cancellation signal ties the read to the calling coroutine, so cancelling the
    // coroutine can stop the work.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs this read on the query executor instead of inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
          // The false argument asks for no cursor copy, so the cursor stays open on the database
          // until the finally closes it.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final String _result;
            // Resolves to null both when no row matches and when the matching row has a NULL
            // logoURI, so callers cannot tell these two cases apart. If several rows match, only
            // the first is read.
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getString(0);
              }
            } else {
              _result = null;
            }
            return _result;
          } finally {
            // The cursor is closed before the statement is released, so the pooled query is not
            // handed out again while a cursor still reads from it.
            _cursor.close();
            _statement.release();
          }
        }, $completion);
  }

  // Builds a four-part UNION ALL over token_info and spl_token for one chain, filtered by a prefix
  // keyword and by source values. Parts one and three take token_info rows in display states 10
  // and 20 and attach the matching spl_token row, if any. Parts two and four start from non-native
  // spl_token rows and attach their token_info state. No ORDER BY is added, so rows keep the order
  // SQLite produces.
  @Override
  public PagingSource getPagingSourceByLike(final String publicKey, final String chainName,
      final long chainId, final String symbolKeyword, final List<Integer> source) {
    // Part one has no keyword, source or publicKey condition, and its LEFT JOIN starts from
    // token_info, so a state-10 entry with no spl_token match still yields a row with every
    // spl_token column NULL. Part two keeps rows whose token_info state is -1 or 2, and because
    // that test sits in the WHERE, spl_token rows with no token_info match drop out.
    final StringBuilder _stringBuilder = StringUtils.newBuilder("SELECT tb2.*,tb1.displayState FROM token_info as tb1 LEFT JOIN spl_token as tb2 on tb1.chainName = tb2.chainName and tb1.chainId= tb2.chainId and upper(tb1.address) = upper(tb2.address) where tb1.chainName=? and tb1.chainId = ? and tb1.displayState= 10  UNION ALL SELECT tb1.*,tb2.displayState FROM spl_token as tb1 LEFT JOIN token_info as tb2 on tb1.chainName = tb2.chainName and tb1.chainId=tb2.chainId and upper(tb1.address) = upper(tb2.address) where tb2.publicKey=? and  tb1.chainName=? and tb1.chainId = ? and tb1.address!='native' and (tb2.displayState= -1 or tb2.displayState = 2)  and (symbol like ?||'%' or name like ?||'%' ) and tb1.source in (");
    // The size of source decides how many placeholders the IN list gets. An empty list yields "in
    // ()", which SQLite evaluates as false, so parts two and four then return nothing.
    final int _inputSize = source.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" UNION ALL ");
    // Part three repeats part one for displayState 20, again with no keyword or source filter.
    _stringBuilder.append("SELECT tb2.*,tb1.displayState FROM token_info as tb1 LEFT JOIN spl_token as tb2 on tb1.chainName = tb2.chainName and tb1.chainId=tb2.chainId and upper(tb1.address) = upper(tb2.address) where tb1.chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and tb1.chainId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and tb1.displayState= 20  UNION ALL ");
    // In part four the publicKey test sits inside the join condition instead of the WHERE, so
    // spl_token rows with no token_info entry for that key still appear with a NULL displayState,
    // which the WHERE accepts alongside states 1 and 0.
    _stringBuilder.append("SELECT tb1.*,tb2.displayState FROM spl_token as tb1 LEFT JOIN token_info as tb2 on tb1.chainName = tb2.chainName and tb1.chainId=tb2.chainId and upper(tb1.address) = upper(tb2.address) and upper(tb2.publicKey)=upper(");
    _stringBuilder.append("?");
    _stringBuilder.append(") where  tb1.chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and tb1.chainId = ");
    _stringBuilder.append("?");
    // Native is excluded ignoring case here, while part two compares the address to 'native'
    // exactly. SQLite LIKE ignores ASCII case by default, so the keyword 'us' matches the symbol
    // 'USDC'.
    _stringBuilder.append(" and upper(tb1.address)!=upper('native') and (tb2.displayState= 1 or tb2.displayState = 0 or tb2.displayState is NULL) and (symbol like ");
    _stringBuilder.append("?");
    _stringBuilder.append("||'%' or name like ");
    _stringBuilder.append("?");
    _stringBuilder.append("||'%' )  ");
    _stringBuilder.append(" and tb1.source in (");
    final int _inputSize_1 = source.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // Counts every placeholder: seven fixed ones in parts one and two, seven in parts three and
    // four, and one per source value in each IN list. With three source values this gives 3 + 14 +
    // 3 = 20.
    final int _argCount = _inputSize + 14 + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Indices 1 to 7 follow the placeholders of parts one and two: chainName and chainId for part
    // one, then publicKey, chainName, chainId and the keyword twice for part two.
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 4;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 6;
    if (symbolKeyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbolKeyword);
    }
    // The keyword is bound twice because the SQL tests it once against symbol and once against
    // name. A null keyword makes both LIKE tests NULL, so part two then returns no rows.
    _argIndex = 7;
    if (symbolKeyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbolKeyword);
    }
    // Source values fill indices 8 onward. With source [0, 1] they take 8 and 9, and part three
    // then starts at 10.
    _argIndex = 8;
    for (Integer _item : source) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The second half of the UNION starts after the seven fixed arguments and the first source list
    int _argIndex_1 = 8 + _inputSize;
    if (chainName == null) {
      _statement.bindNull(_argIndex_1);
    } else {
      _statement.bindString(_argIndex_1, chainName);
    }
    // Continuing the two-value example, chainId of part three goes to 11, publicKey of part four
    // to 12, chainName to 13, chainId to 14, and the two keyword copies to 15 and 16.
    int _argIndex_2 = 9 + _inputSize;
    _statement.bindLong(_argIndex_2, chainId);
    int _argIndex_3 = 10 + _inputSize;
    if (publicKey == null) {
      _statement.bindNull(_argIndex_3);
    } else {
      _statement.bindString(_argIndex_3, publicKey);
    }
    int _argIndex_4 = 11 + _inputSize;
    if (chainName == null) {
      _statement.bindNull(_argIndex_4);
    } else {
      _statement.bindString(_argIndex_4, chainName);
    }
    int _argIndex_5 = 12 + _inputSize;
    _statement.bindLong(_argIndex_5, chainId);
    int _argIndex_6 = 13 + _inputSize;
    if (symbolKeyword == null) {
      _statement.bindNull(_argIndex_6);
    } else {
      _statement.bindString(_argIndex_6, symbolKeyword);
    }
    int _argIndex_7 = 14 + _inputSize;
    if (symbolKeyword == null) {
      _statement.bindNull(_argIndex_7);
    } else {
      _statement.bindString(_argIndex_7, symbolKeyword);
    }
    // The second copy of the source list starts right after the last keyword copy. With two values
    // it fills 17 and 18, the last index that _argCount allows (2 + 14 + 2 = 18).
    int _argIndex_8 = 15 + _inputSize;
    for (Integer _item_1 : source) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex_8);
      } else {
        _statement.bindLong(_argIndex_8, _item_1);
      }
      _argIndex_8 ++;
    }
    // Passes the bound statement, the database and the names of both tables the query reads to the
    // project's paging source; convertRows below turns each page's cursor into
    // SplTokenJoinTokenInfo values.
    return new LimitOffsetPagingSource<SplTokenJoinTokenInfo>(_statement,__db,"token_info","spl_token") 
    {
      @Override
      public List<SplTokenJoinTokenInfo> convertRows(Cursor cursor) {
         // In a UNION the result takes its column names from the first SELECT, here tb2.* plus
         // displayState, so every spl_token column name and displayState can be found by name. A
         // missing name throws.
         final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
            final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
            final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "decimals");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(cursor, "logoURI");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(cursor, "source");
            final int _cursorIndexOfThirdPay = CursorUtil.getColumnIndexOrThrow(cursor, "third_pay");
            final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(cursor, "displayState");
            // The list is sized from the page's row count so that it does not need to grow.
            final List<SplTokenJoinTokenInfo> _result = new ArrayList<SplTokenJoinTokenInfo>(cursor.getCount());
            while (cursor.moveToNext()) {
            
              // displayState stays boxed so that a row with no token_info match keeps null instead
              // of 0.
              final Integer _tmpDisplayState;
              if (cursor.isNull(_cursorIndexOfDisplayState)) {
                _tmpDisplayState = null;
              } else {
                _tmpDisplayState = cursor.getInt(_cursorIndexOfDisplayState);
              }
              SplToken _tmpSplToken=null;;
              // When a token_info row has no matching spl_token row, all nine spl_token columns
              // come back NULL. In that case the token stays null, and the result still gets an
              // entry that holds only displayState.
              if (!(cursor.isNull(_cursorIndexOfChainName) && cursor.isNull(_cursorIndexOfChainId) && cursor.isNull(_cursorIndexOfAddress) && cursor.isNull(_cursorIndexOfSymbol) && cursor.isNull(_cursorIndexOfDecimals) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfLogoURI) && cursor.isNull(_cursorIndexOfSource) && cursor.isNull(_cursorIndexOfThirdPay))) {
                final String _tmpChainName;
                if (cursor.isNull(_cursorIndexOfChainName)) {
                  _tmpChainName = null;
                } else {
                  _tmpChainName = cursor.getString(_cursorIndexOfChainName);
                }
                final long _tmpChainId;
                // chainId, decimals, source and third_pay are read with no null check, matching
                // the primitive parameters of the SplToken constructor.
                _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
                final String _tmpAddress;
                if (cursor.isNull(_cursorIndexOfAddress)) {
                  _tmpAddress = null;
                } else {
                  _tmpAddress = cursor.getString(_cursorIndexOfAddress);
                }
                final String _tmpSymbol;
                if (cursor.isNull(_cursorIndexOfSymbol)) {
                  _tmpSymbol = null;
                } else {
                  _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
                }
                final int _tmpDecimals;
                _tmpDecimals = cursor.getInt(_cursorIndexOfDecimals);
                final String _tmpName;
                if (cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = cursor.getString(_cursorIndexOfName);
                }
                final String _tmpLogoURI;
                if (cursor.isNull(_cursorIndexOfLogoURI)) {
                  _tmpLogoURI = null;
                } else {
                  _tmpLogoURI = cursor.getString(_cursorIndexOfLogoURI);
                }
                final int _tmpSource;
                _tmpSource = cursor.getInt(_cursorIndexOfSource);
                final int _tmpThirdPay;
                _tmpThirdPay = cursor.getInt(_cursorIndexOfThirdPay);
                _tmpSplToken = new SplToken(_tmpChainName,_tmpChainId,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpName,_tmpLogoURI,_tmpSource,_tmpThirdPay);
              }
              // One result is added per cursor row, and UNION ALL does not remove duplicates, so a
              // row that appears in two parts appears twice in the page.
              _result.add(new SplTokenJoinTokenInfo(_tmpSplToken,_tmpDisplayState));
            }
            return _result;
      }}
;
  }

  // Pages the spl_token rows of one chain whose token_info state for the given publicKey is -2 or
  // -3, limited to the given source values. Native is excluded by an exact comparison, and
  // chainName and address are joined case-sensitively, unlike the other paging queries.
  @Override
  public PagingSource getPagingSourceHiddenToken(final String publicKey, final String chainName,
      final long chainId, final List<Integer> source) {
    // The publicKey test is part of the join but the state test sits in the WHERE, so tokens with
    // no token_info row for that key are dropped.
    final StringBuilder _stringBuilder = StringUtils.newBuilder("SELECT tb1.*,tb2.displayState FROM spl_token as tb1 LEFT JOIN token_info as tb2 on tb1.chainName = tb2.chainName and tb1.chainId=tb2.chainId and tb1.address = tb2.address and tb2.publicKey=? where  tb1.chainName=? and tb1.chainId = ? and tb1.address!='native' and (tb2.displayState= -2 or tb2.displayState = -3)   and tb1.source in (");
    final int _inputSize = source.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" ");
    final String _sql = _stringBuilder.toString();
    // One placeholder each for publicKey, chainName and chainId, then one per source value; source
    // [1, 2] gives 5.
    final int _argCount = 1 + 1 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    // Source values follow the three fixed arguments; publicKey comes first because its
    // placeholder sits in the JOIN clause, ahead of the WHERE.
    _argIndex = 4;
    for (Integer _item : source) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Lists spl_token and token_info as the tables this query reads.
    return new LimitOffsetPagingSource<SplTokenJoinTokenInfo>(_statement,__db,"spl_token","token_info") 
    {
      @Override
      public List<SplTokenJoinTokenInfo> convertRows(Cursor cursor) {
         // The names here come straight from tb1.* and tb2.displayState, with no union to rename
         // them.
         final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
            final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
            final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "decimals");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(cursor, "logoURI");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(cursor, "source");
            final int _cursorIndexOfThirdPay = CursorUtil.getColumnIndexOrThrow(cursor, "third_pay");
            final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(cursor, "displayState");
            final List<SplTokenJoinTokenInfo> _result = new ArrayList<SplTokenJoinTokenInfo>(cursor.getCount());
            while (cursor.moveToNext()) {
            
              final Integer _tmpDisplayState;
              if (cursor.isNull(_cursorIndexOfDisplayState)) {
                _tmpDisplayState = null;
              } else {
                _tmpDisplayState = cursor.getInt(_cursorIndexOfDisplayState);
              }
              SplToken _tmpSplToken=null;;
              // tb1 is the left side of the join, so each row comes from an spl_token row; the
              // token is left null only when all nine of its columns are NULL.
              if (!(cursor.isNull(_cursorIndexOfChainName) && cursor.isNull(_cursorIndexOfChainId) && cursor.isNull(_cursorIndexOfAddress) && cursor.isNull(_cursorIndexOfSymbol) && cursor.isNull(_cursorIndexOfDecimals) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfLogoURI) && cursor.isNull(_cursorIndexOfSource) && cursor.isNull(_cursorIndexOfThirdPay))) {
                final String _tmpChainName;
                if (cursor.isNull(_cursorIndexOfChainName)) {
                  _tmpChainName = null;
                } else {
                  _tmpChainName = cursor.getString(_cursorIndexOfChainName);
                }
                final long _tmpChainId;
                _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
                final String _tmpAddress;
                if (cursor.isNull(_cursorIndexOfAddress)) {
                  _tmpAddress = null;
                } else {
                  _tmpAddress = cursor.getString(_cursorIndexOfAddress);
                }
                final String _tmpSymbol;
                if (cursor.isNull(_cursorIndexOfSymbol)) {
                  _tmpSymbol = null;
                } else {
                  _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
                }
                final int _tmpDecimals;
                _tmpDecimals = cursor.getInt(_cursorIndexOfDecimals);
                final String _tmpName;
                if (cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = cursor.getString(_cursorIndexOfName);
                }
                final String _tmpLogoURI;
                if (cursor.isNull(_cursorIndexOfLogoURI)) {
                  _tmpLogoURI = null;
                } else {
                  _tmpLogoURI = cursor.getString(_cursorIndexOfLogoURI);
                }
                final int _tmpSource;
                _tmpSource = cursor.getInt(_cursorIndexOfSource);
                final int _tmpThirdPay;
                _tmpThirdPay = cursor.getInt(_cursorIndexOfThirdPay);
                _tmpSplToken = new SplToken(_tmpChainName,_tmpChainId,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpName,_tmpLogoURI,_tmpSource,_tmpThirdPay);
              }
              // Each row becomes one wrapper that holds the token and its hidden-state value.
              _result.add(new SplTokenJoinTokenInfo(_tmpSplToken,_tmpDisplayState));
            }
            return _result;
      }}
;
  }

  // Pages the spl_token rows of one chain that have a token_info entry in state -1 or 2 and that
  // match the keyword anywhere in symbol or name. There is no publicKey or source filter, so
  // entries under every key count.
  @Override
  public PagingSource getPagingSourceTokenAddedByLike(final String chainName, final long chainId,
      final String symbolKeyword) {
    // Wrapping the keyword as '%'||?||'%' makes this a substring match, so 'sd' finds 'USDC',
    // while the other keyword queries match only prefixes. The address join here is exact.
    final String _sql = "SELECT tb1.*,tb2.displayState FROM spl_token as tb1 LEFT JOIN token_info as tb2 on tb1.chainName = tb2.chainName and tb1.chainId=tb2.chainId and tb1.address = tb2.address where tb1.chainName=? and tb1.chainId = ? and (tb2.displayState= -1 or tb2.displayState = 2)  and (symbol like '%'||?||'%' or name like '%'||?||'%' )";
    // Four placeholders: chainName, chainId and the keyword twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    // A null keyword makes both LIKE tests NULL and leaves the page empty.
    if (symbolKeyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbolKeyword);
    }
    _argIndex = 4;
    if (symbolKeyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbolKeyword);
    }
    // Lists spl_token and token_info as the tables this page reads.
    return new LimitOffsetPagingSource<SplTokenJoinTokenInfo>(_statement,__db,"spl_token","token_info") 
    {
      @Override
      public List<SplTokenJoinTokenInfo> convertRows(Cursor cursor) {
         // Same mapping as the two other paging queries; all ten names come from tb1.* and
         // displayState.
         final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
            final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
            final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "decimals");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(cursor, "logoURI");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(cursor, "source");
            final int _cursorIndexOfThirdPay = CursorUtil.getColumnIndexOrThrow(cursor, "third_pay");
            final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(cursor, "displayState");
            final List<SplTokenJoinTokenInfo> _result = new ArrayList<SplTokenJoinTokenInfo>(cursor.getCount());
            while (cursor.moveToNext()) {
            
              final Integer _tmpDisplayState;
              if (cursor.isNull(_cursorIndexOfDisplayState)) {
                _tmpDisplayState = null;
              } else {
                _tmpDisplayState = cursor.getInt(_cursorIndexOfDisplayState);
              }
              SplToken _tmpSplToken=null;;
              // As in the other mappers, the token is left null only when all nine spl_token
              // columns are NULL.
              if (!(cursor.isNull(_cursorIndexOfChainName) && cursor.isNull(_cursorIndexOfChainId) && cursor.isNull(_cursorIndexOfAddress) && cursor.isNull(_cursorIndexOfSymbol) && cursor.isNull(_cursorIndexOfDecimals) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfLogoURI) && cursor.isNull(_cursorIndexOfSource) && cursor.isNull(_cursorIndexOfThirdPay))) {
                final String _tmpChainName;
                if (cursor.isNull(_cursorIndexOfChainName)) {
                  _tmpChainName = null;
                } else {
                  _tmpChainName = cursor.getString(_cursorIndexOfChainName);
                }
                final long _tmpChainId;
                _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
                final String _tmpAddress;
                if (cursor.isNull(_cursorIndexOfAddress)) {
                  _tmpAddress = null;
                } else {
                  _tmpAddress = cursor.getString(_cursorIndexOfAddress);
                }
                final String _tmpSymbol;
                if (cursor.isNull(_cursorIndexOfSymbol)) {
                  _tmpSymbol = null;
                } else {
                  _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
                }
                final int _tmpDecimals;
                _tmpDecimals = cursor.getInt(_cursorIndexOfDecimals);
                final String _tmpName;
                if (cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = cursor.getString(_cursorIndexOfName);
                }
                final String _tmpLogoURI;
                if (cursor.isNull(_cursorIndexOfLogoURI)) {
                  _tmpLogoURI = null;
                } else {
                  _tmpLogoURI = cursor.getString(_cursorIndexOfLogoURI);
                }
                final int _tmpSource;
                _tmpSource = cursor.getInt(_cursorIndexOfSource);
                final int _tmpThirdPay;
                _tmpThirdPay = cursor.getInt(_cursorIndexOfThirdPay);
                _tmpSplToken = new SplToken(_tmpChainName,_tmpChainId,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpName,_tmpLogoURI,_tmpSource,_tmpThirdPay);
              }
              _result.add(new SplTokenJoinTokenInfo(_tmpSplToken,_tmpDisplayState));
            }
            return _result;
      }}
;
  }

  // Looks up one token by exact chainName, chainId and address, case-sensitive unlike getImageURI,
  // and resolves to null when nothing matches.
  @Override
  public Object getSplToken(final String chainName, final long chainId, final String address,
      Continuation<? super SplToken> $completion) {
    // SELECT * makes the column positions depend on the table layout, so the indices below are
    // found by name.
    final String _sql = "SELECT * from spl_token where chainName=? and chainId=? and address = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
            final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
            final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfThirdPay = CursorUtil.getColumnIndexOrThrow(_cursor, "third_pay");
            final SplToken _result;
            // Only the first row is mapped, and the result is null when no row matches.
            if (_cursor.moveToFirst()) {
              final String _tmpChainName;
              if (_cursor.isNull(_cursorIndexOfChainName)) {
                _tmpChainName = null;
              } else {
                _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
              }
              final long _tmpChainId;
              _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
              final String _tmpAddress_1;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress_1 = null;
              } else {
                _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpSymbol;
              if (_cursor.isNull(_cursorIndexOfSymbol)) {
                _tmpSymbol = null;
              } else {
                _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
              }
              final int _tmpDecimals;
              _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpLogoURI;
              if (_cursor.isNull(_cursorIndexOfLogoURI)) {
                _tmpLogoURI = null;
              } else {
                _tmpLogoURI = _cursor.getString(_cursorIndexOfLogoURI);
              }
              final int _tmpSource;
              _tmpSource = _cursor.getInt(_cursorIndexOfSource);
              final int _tmpThirdPay;
              _tmpThirdPay = _cursor.getInt(_cursorIndexOfThirdPay);
              // Built from the same nine values, in the same order, as in the paging mappers.
              _result = new SplToken(_tmpChainName,_tmpChainId,_tmpAddress_1,_tmpSymbol,_tmpDecimals,_tmpName,_tmpLogoURI,_tmpSource,_tmpThirdPay);
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        }, $completion);
  }

  // Pages the balance view for one wallet and chain: each spl_token row with its token_info amount
  // for that publicKey and its rate, leaving out two addresses and the hidden display states.
  @Override
  public PagingSource getSplTokenJoinTokenInfoRates(final String publicKey, final String chainName,
      final long chainId, final String symbolKeyword, final String blackAddress,
      final String blackAddress2, final List<Integer> source) {
    // Both LEFT JOINs keep spl_token rows that have no token_info or rates match, with amount,
    // rate and total then NULL. The WHERE keeps such rows because token.displayState IS NULL is
    // allowed, and it drops both given addresses ignoring case. total is amount times rate, so it
    // is NULL if either one is NULL.
    final StringBuilder _stringBuilder = StringUtils.newBuilder("select spl.symbol symbol,spl.logoURI logoURI,spl.decimals decimals,token.amount amount,spl.address address, rates.rate rate ,token.amount*rates.rate total from spl_token spl LEFT JOIN token_info token on spl.chainName =  token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) and upper(token.publicKey) =upper(?) LEFT JOIN rates rates on rates.chainName = spl.chainName and rates.chainId = spl.chainId and upper(rates.address) = upper(spl.address) where spl.chainName = ? and upper(spl.address)!=upper(?) and upper(spl.address)!=upper(?)  and  (token.displayState= 1 or token.displayState = 0 or token.displayState = 2  or token.displayState is NULL)  and spl.chainId=? and (spl.symbol like ?||'%') and spl.source in (");
    final int _inputSize = source.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Rows whose token_info address is native come first, because the comparison gives 1 for them;
    // then come total, amount and token_info updateTime, all descending. SQLite sorts NULL below
    // every value, so in descending order rows with no total come after every priced row.
    _stringBuilder.append(") order by upper(token.address) = upper('native') desc,total desc, token.amount desc,token.updateTime desc ");
    final String _sql = _stringBuilder.toString();
    // Six fixed placeholders plus one per source value; source [0, 1, 2] gives 9, with the source
    // values at 7, 8 and 9.
    final int _argCount = 1 + 1 + 1 + 1 + 1 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind order follows the text: publicKey in the first JOIN, chainName, both excluded
    // addresses, chainId, keyword, then sources. chainId comes after the addresses because
    // spl.chainId=? sits there in the WHERE.
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    if (blackAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, blackAddress);
    }
    _argIndex = 4;
    if (blackAddress2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, blackAddress2);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 6;
    if (symbolKeyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbolKeyword);
    }
    _argIndex = 7;
    for (Integer _item : source) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Lists all three tables the query reads.
    return new LimitOffsetPagingSource<SplTokenJoinTokenInfoRate>(_statement,__db,"spl_token","token_info","rates") 
    {
      @Override
      public List<SplTokenJoinTokenInfoRate> convertRows(Cursor cursor) {
         // Positions are fixed instead of looked up because the SELECT names exactly seven columns
         // in this order; reordering the select list means changing these numbers.
         final int _cursorIndexOfSymbol = 0;
            final int _cursorIndexOfLogoURI = 1;
            final int _cursorIndexOfDecimals = 2;
            final int _cursorIndexOfAmount = 3;
            final int _cursorIndexOfAddress = 4;
            final int _cursorIndexOfRate = 5;
            final int _cursorIndexOfTotal = 6;
            final List<SplTokenJoinTokenInfoRate> _result = new ArrayList<SplTokenJoinTokenInfoRate>(cursor.getCount());
            while (cursor.moveToNext()) {
            
              final String _tmpSymbol;
              if (cursor.isNull(_cursorIndexOfSymbol)) {
                _tmpSymbol = null;
              } else {
                _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
              }
              final String _tmpLogoURI;
              if (cursor.isNull(_cursorIndexOfLogoURI)) {
                _tmpLogoURI = null;
              } else {
                _tmpLogoURI = cursor.getString(_cursorIndexOfLogoURI);
              }
              final int _tmpDecimals;
              _tmpDecimals = cursor.getInt(_cursorIndexOfDecimals);
              final double _tmpAmount;
              _tmpAmount = cursor.getDouble(_cursorIndexOfAmount);
              final String _tmpAddress;
              if (cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = cursor.getString(_cursorIndexOfAddress);
              }
              final double _tmpRate;
              _tmpRate = cursor.getDouble(_cursorIndexOfRate);
              // total stays nullable, so a row with no rate or no amount reads as null instead of
              // as a number.
              final Double _tmpTotal;
              if (cursor.isNull(_cursorIndexOfTotal)) {
                _tmpTotal = null;
              } else {
                _tmpTotal = cursor.getDouble(_cursorIndexOfTotal);
              }
              // The constructor takes amount, address, symbol, decimals, logo, rate and total, an
              // order that differs from the column order, so the values must be passed in the
              // constructor's order.
              _result.add(new SplTokenJoinTokenInfoRate(_tmpAmount,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpLogoURI,_tmpRate,_tmpTotal));
            }
            return _result;
      }}
;
  }

  // Runs the same query, with the same arguments, as the paging overload, but returns every row as
  // one list through a suspend call.
  @Override
  public Object getSplTokenJoinTokenInfoRatesList(final String publicKey, final String chainName,
      final long chainId, final String symbolKeyword, final String blackAddress,
      final String blackAddress2, final List<Integer> source,
      Continuation<? super List<SplTokenJoinTokenInfoRate>> $completion) {
    // The SQL text matches the paging version apart from spacing in the ORDER BY; changing one
    // without the other makes the list view and the paged view disagree.
    final StringBuilder _stringBuilder = StringUtils.newBuilder("select spl.symbol symbol,spl.logoURI logoURI,spl.decimals decimals,token.amount amount,spl.address address, rates.rate rate ,token.amount*rates.rate total from spl_token spl LEFT JOIN token_info token on spl.chainName =  token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) and upper(token.publicKey) =upper(?) LEFT JOIN rates rates on rates.chainName = spl.chainName and rates.chainId = spl.chainId and upper(rates.address) = upper(spl.address) where spl.chainName = ? and upper(spl.address)!=upper(?) and upper(spl.address)!=upper(?)  and  (token.displayState= 1 or token.displayState = 0 or token.displayState = 2  or token.displayState is NULL)  and spl.chainId=? and (spl.symbol like ?||'%') and spl.source in (");
    final int _inputSize = source.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by upper(token.address) =upper('native') desc,total desc, token.amount desc,token.updateTime desc ");
    final String _sql = _stringBuilder.toString();
    // Same count rule as the paged version: six fixed arguments plus one per source value.
    final int _argCount = 1 + 1 + 1 + 1 + 1 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    if (blackAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, blackAddress);
    }
    _argIndex = 4;
    if (blackAddress2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, blackAddress2);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 6;
    if (symbolKeyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbolKeyword);
    }
    _argIndex = 7;
    for (Integer _item : source) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The signal lets cancellation of the coroutine reach the read running on Room's query
    // executor.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfSymbol = 0;
            final int _cursorIndexOfLogoURI = 1;
            final int _cursorIndexOfDecimals = 2;
            final int _cursorIndexOfAmount = 3;
            final int _cursorIndexOfAddress = 4;
            final int _cursorIndexOfRate = 5;
            final int _cursorIndexOfTotal = 6;
            // An empty result gives an empty list, never null.
            final List<SplTokenJoinTokenInfoRate> _result = new ArrayList<SplTokenJoinTokenInfoRate>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpSymbol;
              if (_cursor.isNull(_cursorIndexOfSymbol)) {
                _tmpSymbol = null;
              } else {
                _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
              }
              final String _tmpLogoURI;
              if (_cursor.isNull(_cursorIndexOfLogoURI)) {
                _tmpLogoURI = null;
              } else {
                _tmpLogoURI = _cursor.getString(_cursorIndexOfLogoURI);
              }
              final int _tmpDecimals;
              _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
              final double _tmpAmount;
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final double _tmpRate;
              _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
              final Double _tmpTotal;
              if (_cursor.isNull(_cursorIndexOfTotal)) {
                _tmpTotal = null;
              } else {
                _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
              }
              _result.add(new SplTokenJoinTokenInfoRate(_tmpAmount,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpLogoURI,_tmpRate,_tmpTotal));
            }
            // Rows come back in the ORDER BY order, all in one list instead of page by page.
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        }, $completion);
  }

  // Lists every token of one chain whose third_pay equals the given value; the list is empty when
  // none match.
  @Override
  public Object getThirdPayList(final String chainName, final long chainId, final int thirdPay,
      Continuation<? super List<SplToken>> $completion) {
    // chainName is matched exactly here, with case mattering.
    final String _sql = "SELECT * from spl_token where chainName=? and chainId=? and third_pay = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, thirdPay);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
            final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
            final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfThirdPay = CursorUtil.getColumnIndexOrThrow(_cursor, "third_pay");
            // Each row maps to one SplToken with no all-NULL check, since every row here is an
            // spl_token row.
            final List<SplToken> _result = new ArrayList<SplToken>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SplToken _item;
              final String _tmpChainName;
              if (_cursor.isNull(_cursorIndexOfChainName)) {
                _tmpChainName = null;
              } else {
                _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
              }
              final long _tmpChainId;
              _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpSymbol;
              if (_cursor.isNull(_cursorIndexOfSymbol)) {
                _tmpSymbol = null;
              } else {
                _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
              }
              final int _tmpDecimals;
              _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpLogoURI;
              if (_cursor.isNull(_cursorIndexOfLogoURI)) {
                _tmpLogoURI = null;
              } else {
                _tmpLogoURI = _cursor.getString(_cursorIndexOfLogoURI);
              }
              final int _tmpSource;
              _tmpSource = _cursor.getInt(_cursorIndexOfSource);
              final int _tmpThirdPay;
              _tmpThirdPay = _cursor.getInt(_cursorIndexOfThirdPay);
              _item = new SplToken(_tmpChainName,_tmpChainId,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpName,_tmpLogoURI,_tmpSource,_tmpThirdPay);
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        }, $completion);
  }

  // Lists all tokens stored for one chainName and chainId, in no fixed order because the query has
  // no ORDER BY.
  @Override
  public Object getTokenList(final String chainName, final long chainId,
      Continuation<? super List<SplToken>> $completion) {
    final String _sql = "SELECT * from spl_token where chainName=? and chainId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Read-only, so it runs on the query executor without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
            final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
            final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfThirdPay = CursorUtil.getColumnIndexOrThrow(_cursor, "third_pay");
            final List<SplToken> _result = new ArrayList<SplToken>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SplToken _item;
              final String _tmpChainName;
              if (_cursor.isNull(_cursorIndexOfChainName)) {
                _tmpChainName = null;
              } else {
                _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
              }
              final long _tmpChainId;
              _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpSymbol;
              if (_cursor.isNull(_cursorIndexOfSymbol)) {
                _tmpSymbol = null;
              } else {
                _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
              }
              final int _tmpDecimals;
              _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpLogoURI;
              if (_cursor.isNull(_cursorIndexOfLogoURI)) {
                _tmpLogoURI = null;
              } else {
                _tmpLogoURI = _cursor.getString(_cursorIndexOfLogoURI);
              }
              final int _tmpSource;
              _tmpSource = _cursor.getInt(_cursorIndexOfSource);
              final int _tmpThirdPay;
              _tmpThirdPay = _cursor.getInt(_cursorIndexOfThirdPay);
              _item = new SplToken(_tmpChainName,_tmpChainId,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpName,_tmpLogoURI,_tmpSource,_tmpThirdPay);
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        }, $completion);
  }

  // Writes one token through the shared adapter inside a transaction; an existing row with the
  // same key is replaced.
  @Override
  public Object insert(final SplToken splToken, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
          // The explicit transaction makes the adapter's write commit as one unit.
          __db.beginTransaction();
          try {
            // The adapter binds the token to its compiled statement and runs it; if it throws,
            // setTransactionSuccessful is skipped and the transaction rolls back.
            __insertionAdapterOfSplToken.insert(splToken);
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        }, $completion);
  }

  // Writes the whole list in one transaction, so either every token is stored or, if any insert
  // throws, none is.
  @Override
  public Object insertAll(final List<SplToken> splTokens, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
          __db.beginTransaction();
          try {
            // Each element is bound and run in turn under the same OR REPLACE rule, so two entries
            // with the same key leave the later one.
            __insertionAdapterOfSplToken.insert(splTokens);
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        }, $completion);
  }

  // Checks whether a token with this exact chainName, chainId and address is stored.
  @Override
  public Object isAddressExist(final String chainName, final long chainId, final String address,
      Continuation<? super Boolean> $completion) {
    // EXISTS yields a single row that holds 1 if any row matches and 0 otherwise.
    final String _sql = "SELECT EXISTS (SELECT * from spl_token where chainName=? and chainId=? and address = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Boolean _result;
            if (_cursor.moveToFirst()) {
              final Integer _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              // Maps 0 to false and any other value to true, keeping null only if the column were
              // NULL.
              _result = _tmp == null ? null : _tmp != 0;
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        }, $completion);
  }

  // Reports whether any token of the chain has third_pay set to 1.
  @Override
  public Object isSupportedBinance(final String chainName, final long chainId,
      Continuation<? super Boolean> $completion) {
    // The value 1 is written into the SQL, so unlike getThirdPayList the caller cannot choose the
    // flag value.
    final String _sql = "SELECT EXISTS (SELECT * from spl_token where chainName=? and chainId=? and third_pay = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Boolean _result;
            if (_cursor.moveToFirst()) {
              final Integer _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp == null ? null : _tmp != 0;
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        }, $completion);
  }

  // Same check as above, narrowed to one address.
  @Override
  public Object isSupportedBinanceNative(final String chainName, final long chainId,
      final String address, Continuation<? super Boolean> $completion) {
    // address is matched case-sensitively here, while updateThirdPay compares it ignoring case.
    final String _sql = "SELECT EXISTS (SELECT * from spl_token where chainName=? and chainId=? and address=? and third_pay = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Boolean _result;
            if (_cursor.moveToFirst()) {
              final Integer _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp == null ? null : _tmp != 0;
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        }, $completion);
  }

  // Sets third_pay to type on every row with this chainId and an address that is equal ignoring
  // case; other rows stay unchanged, and zero matches is not an error.
  @Override
  public Object updateThirdPay(final long chainId, final String tokenAddress, final int type,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
          // Binding happens before the try, in the order type, chainId, address that the SQL
          // placeholders require.
          final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThirdPay.acquire();
          int _argIndex = 1;
          _stmt.bindLong(_argIndex, type);
          _argIndex = 2;
          _stmt.bindLong(_argIndex, chainId);
          _argIndex = 3;
          if (tokenAddress == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, tokenAddress);
          }
          try {
            __db.beginTransaction();
            try {
              // Runs inside an explicit transaction, so the change is committed only once
              // setTransactionSuccessful is reached.
              _stmt.executeUpdateDelete();
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
            }
          } finally {
            // Gives the shared statement back so the next update can reuse it.
            __preparedStmtOfUpdateThirdPay.release(_stmt);
          }
        }, $completion);
  }

  // This overload adds a third_pay filter and puts native balances first through an explicit
  // union. One part takes token_info rows whose address is native; the other takes spl_token rows
  // filtered as in the other overload, plus third_pay equal to pay.
  @Override
  public PagingSource getSplTokenJoinTokenInfoRates(final String publicKey, final String chainName,
      final long chainId, final String symbolKeyword, final String blackAddress,
      final String blackAddress2, final List<Integer> source, final int pay) {
    // The first part starts from token_info, so its rows need an address equal to NATIVE after
    // upper(). publicKey sits in the join to spl_token, and the spl.symbol LIKE test then drops
    // rows where that join found nothing, including token rows under a different key. The second
    // part mirrors the earlier overload, with its own copy of publicKey, chainName and keyword.
    final StringBuilder _stringBuilder = StringUtils.newBuilder("SELECT * FROM ( SELECT spl.symbol symbol, spl.logoURI logoURI, spl.decimals decimals, token.amount amount, spl.address address, rates.rate rate, token.amount * rates.rate total FROM token_info token LEFT JOIN spl_token spl ON spl.chainName = token.chainName AND spl.chainId = token.chainId AND UPPER(token.address) = UPPER(spl.address) AND UPPER(token.publicKey) = UPPER(?) LEFT JOIN rates rates ON rates.chainName = spl.chainName AND rates.chainId = spl.chainId AND UPPER(rates.address) = UPPER(spl.address) WHERE UPPER(token.address) = 'NATIVE' AND token.chainName = ? AND token.chainId = ? AND spl.symbol LIKE ? || '%' UNION ALL SELECT spl.symbol symbol, spl.logoURI logoURI, spl.decimals decimals, token.amount amount, spl.address address, rates.rate rate, token.amount * rates.rate total FROM spl_token spl LEFT JOIN token_info token ON spl.chainName = token.chainName AND spl.chainId = token.chainId AND UPPER(token.address) = UPPER(spl.address) AND UPPER(token.publicKey) = UPPER(?) LEFT JOIN rates rates ON rates.chainName = spl.chainName AND rates.chainId = spl.chainId AND UPPER(rates.address) = UPPER(spl.address) WHERE spl.chainName = ? AND UPPER(spl.address) != UPPER(?) AND UPPER(spl.address) != UPPER(?) AND (token.displayState = 1 OR token.displayState = 0 OR token.displayState = 2 OR token.displayState IS NULL) AND spl.chainId = ? AND (spl.symbol LIKE ? || '%') AND spl.source IN (");
    final int _inputSize = source.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // third_pay applies only to the second part; the native part is filtered neither by it nor by
    // source.
    _stringBuilder.append(") AND spl.third_pay = ");
    _stringBuilder.append("?");
    // The outer ORDER BY sees only the seven selected columns, so it sorts by address being
    // exactly 'native', then by total and amount descending; unlike the other overload it has no
    // updateTime tiebreak.
    _stringBuilder.append(" ) ORDER BY address = 'native' DESC, total DESC, amount DESC");
    final String _sql = _stringBuilder.toString();
    // Ten fixed placeholders plus the pay value, plus one per source value: source [0, 1] gives 2
    // + 11 = 13, with pay bound last at 13.
    final int _argCount = _inputSize + 11;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Indices 1 to 4 belong to the native part: publicKey, chainName, chainId and keyword.
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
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
    if (symbolKeyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbolKeyword);
    }
    // Indices 5 to 10 hold the second part's values in text order: publicKey, chainName, both
    // excluded addresses, chainId and keyword.
    _argIndex = 5;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 6;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 7;
    if (blackAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, blackAddress);
    }
    _argIndex = 8;
    if (blackAddress2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, blackAddress2);
    }
    _argIndex = 9;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 10;
    if (symbolKeyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbolKeyword);
    }
    _argIndex = 11;
    for (Integer _item : source) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Computed as 11 + n, the slot right after the last source value, instead of taken from the
    // loop; with two source values pay goes to 13.
    _argIndex = 11 + _inputSize;
    _statement.bindLong(_argIndex, pay);
    // Lists token_info, spl_token and rates as the tables this query reads.
    return new LimitOffsetPagingSource<SplTokenJoinTokenInfoRate>(_statement,__db,"token_info","spl_token","rates") 
    {
      @Override
      public List<SplTokenJoinTokenInfoRate> convertRows(Cursor cursor) {
         // Looked up by name because the outer SELECT * takes its names from the aliases in the
         // first union part.
         final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
            final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(cursor, "logoURI");
            final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "decimals");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(cursor, "total");
            final List<SplTokenJoinTokenInfoRate> _result = new ArrayList<SplTokenJoinTokenInfoRate>(cursor.getCount());
            while (cursor.moveToNext()) {
            
              final String _tmpSymbol;
              if (cursor.isNull(_cursorIndexOfSymbol)) {
                _tmpSymbol = null;
              } else {
                _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
              }
              final String _tmpLogoURI;
              if (cursor.isNull(_cursorIndexOfLogoURI)) {
                _tmpLogoURI = null;
              } else {
                _tmpLogoURI = cursor.getString(_cursorIndexOfLogoURI);
              }
              final int _tmpDecimals;
              _tmpDecimals = cursor.getInt(_cursorIndexOfDecimals);
              final double _tmpAmount;
              _tmpAmount = cursor.getDouble(_cursorIndexOfAmount);
              final String _tmpAddress;
              if (cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = cursor.getString(_cursorIndexOfAddress);
              }
              final double _tmpRate;
              _tmpRate = cursor.getDouble(_cursorIndexOfRate);
              final Double _tmpTotal;
              if (cursor.isNull(_cursorIndexOfTotal)) {
                _tmpTotal = null;
              } else {
                _tmpTotal = cursor.getDouble(_cursorIndexOfTotal);
              }
              // Same constructor order as the other rate mapper: amount, address, symbol,
              // decimals, logo, rate, total.
              _result.add(new SplTokenJoinTokenInfoRate(_tmpAmount,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpLogoURI,_tmpRate,_tmpTotal));
            }
            return _result;
      }}
;
  }
}
