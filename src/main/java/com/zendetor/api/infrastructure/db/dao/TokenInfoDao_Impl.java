/*
 * Keeps a wallet's token rows in the token_info SQLite table through Room, and maps them back to
 * TokenInfo or, in the join queries, to TokenInfoJoinSplTokenRates. The join queries add symbol
 * and logoURI from spl_token and rate and change24 from rates. Writes go through an insertion
 * adapter, an update adapter or a shared single-statement object, and each one is acquired, bound,
 * run inside a transaction and then released. Reads bind their arguments into a pooled
 * RoomSQLiteQuery and hand it to CoroutinesRoom for suspend results, to LimitOffsetPagingSource
 * for pages, or to the invalidation tracker for LiveData. The amount and divideDecimals values
 * pass through one shared BigIntegerConverter in both directions, so stored and read values keep
 * the same string form.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.dao.converter.BigIntegerConverter;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.TokenInfo;
import androidx.paging.PagingSource;
import kotlin.Unit;
import com.zendetor.api.infrastructure.db.paging.LimitOffsetPagingSource;
import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

/**
 * Each adapter and shared statement is built against the RoomDatabase passed in. Every method then
 * runs its SQL through that same database, so its transactions, query pool and invalidation
 * tracker are shared by all the reads and writes below.
 */
public final class TokenInfoDao_Impl implements TokenInfoDao {
    /**
     * The database every statement runs on. It also supplies beginTransaction and endTransaction
     * for the writes and the invalidation tracker that the LiveData query relies on.
     */
    private final RoomDatabase __db;

    /**
     * Holds the INSERT OR REPLACE for whole TokenInfo rows. insert, insertAll and
     * insertSeparateAddress all write through this one adapter.
     */
    private final EntityInsertionAdapter __insertionAdapterOfTokenInfo;

    /**
     * Holds the UPDATE OR REPLACE that finds a row by publicKey, chainName, chainId and address.
     * Only updateAll uses it.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfTokenInfo;

    /**
     * Each SharedSQLiteStatement field holds one fixed SQL text. A caller acquires it, binds any
     * arguments, executes it and releases it in a finally block, so the compiled statement can be
     * handed to the next caller instead of being rebuilt each time.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateState;

    /**
     * Used only by updateDisplayStatus1. It has no placeholders, so nothing is bound before it
     * runs.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateDisplayStatus1;

    /**
     * Used only by updateDisplayStatus2. Like the field above, it has no arguments.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateDisplayStatus2;

    /**
     * Used only by updateHiddenStatus, with no arguments to bind.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateHiddenStatus;

    /**
     * Used only by hidden. It has one placeholder, the address.
     */
    private final SharedSQLiteStatement __preparedStmtOfHidden;

    /**
     * Used only by deleteToken. It has four placeholders, bound in the order they appear in its
     * SQL text.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteToken;

    /**
     * Shared by both adapters and by every row reader. objToString runs when amount or
     * divideDecimals is written and stringToObj runs when it is read back, so changing the
     * converter changes both the stored form and how old rows parse.
     */
    private final BigIntegerConverter __bigIntegerConverter = new BigIntegerConverter();

    /**
     * Builds every adapter and shared statement up front against the given database. Each
     * anonymous subclass only supplies SQL text and, for the adapters, a bind routine; the Room
     * base classes handle compiling and reusing the statement.
     */
    public TokenInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTokenInfo = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a new row that collides with an existing row on a unique or
                // primary key deletes the old row first. Inserting the same token again therefore
                // overwrites its amount, displayState and other columns instead of failing. The
                // column order here fixes the placeholder numbers that bind uses below.
                return "INSERT OR REPLACE INTO `token_info` (`publicKey`,`chainName`,`chainId`,`address`,`tokenSymbol`,`amount`,`decimals`,`displayState`,`updateTime`,`divideDecimals`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                // Room passes entities untyped. The cast routes them to the typed bind below, and
                // anything that is not a TokenInfo fails here with ClassCastException.
                bind(stmt, (TokenInfo) value);
            }

            // Slots 1 to 10 follow the column list in createQuery. Each string column binds NULL
            // when the getter returns null. chainId, decimals, displayState and updateTime come
            // from primitive getters and are bound as they are.
            public void bind(SupportSQLiteStatement stmt, TokenInfo value) {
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
                // chainId is a long and has no null check. Every row written here therefore
                // carries a numeric chainId, which the read queries compare with '='.
                stmt.bindLong(3, value.getChainId());
                if (value.getAddress() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAddress());
                }
                if (value.getTokenSymbol() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTokenSymbol());
                }
                // amount goes through the shared converter first. If the converter gives null,
                // column 6 stores SQL NULL; the sortAmount ordering in the paging queries later
                // treats that NULL as 0.
                final String _tmp = __bigIntegerConverter.objToString(value.getAmount());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                // decimals, displayState and updateTime fill slots 7 to 9 as integers.
                // displayState is the value every read query filters on.
                stmt.bindLong(7, value.getDecimals());
                stmt.bindLong(8, value.getDisplayState());
                stmt.bindLong(9, value.getUpdateTime());
                // divideDecimals is converted the same way as amount and lands in slot 10. The
                // paging queries divide by it, and treat NULL as 1 when computing sortAmount.
                final String _tmp_1 = __bigIntegerConverter.objToString(value.getDivideDecimals());
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_1);
                }
            }
        };
        // UPDATE OR REPLACE rewrites the row found by the four key columns. If the new values
        // would collide with another row's unique key, SQLite deletes that other row instead of
        // aborting the update.
        this.__updateAdapterOfTokenInfo = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // Slots 1 to 10 carry the new values and slots 11 to 14 carry the match keys. Both
                // sets come from the same object, so this update can only change the non-key
                // columns of an existing row; it cannot move a row to a different publicKey,
                // chainName, chainId or address.
                return "UPDATE OR REPLACE `token_info` SET `publicKey` = ?,`chainName` = ?,`chainId` = ?,`address` = ?,`tokenSymbol` = ?,`amount` = ?,`decimals` = ?,`displayState` = ?,`updateTime` = ?,`divideDecimals` = ? WHERE `publicKey` = ? AND `chainName` = ? AND `chainId` = ? AND `address` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                bind(stmt, (TokenInfo) value);
            }

            // Slots 1 to 10 are bound exactly as in the insertion adapter. The extra slots then
            // repeat four of the key fields for the WHERE clause.
            public void bind(SupportSQLiteStatement stmt, TokenInfo value) {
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
                if (value.getAddress() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAddress());
                }
                if (value.getTokenSymbol() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTokenSymbol());
                }
                final String _tmp = __bigIntegerConverter.objToString(value.getAmount());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                stmt.bindLong(7, value.getDecimals());
                stmt.bindLong(8, value.getDisplayState());
                stmt.bindLong(9, value.getUpdateTime());
                final String _tmp_1 = __bigIntegerConverter.objToString(value.getDivideDecimals());
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_1);
                }
                // Slots 11 to 14 hold the WHERE keys. A null publicKey, chainName or address binds
                // NULL, and because NULL = NULL is not true in SQL, such an object matches no row
                // and the update changes nothing.
                if (value.getPublicKey() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPublicKey());
                }
                if (value.getChainName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getChainName());
                }
                stmt.bindLong(13, value.getChainId());
                if (value.getAddress() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getAddress());
                }
            }
        };
        // upper() on both sides lets publicKey match whatever its letter case. chainName, chainId
        // and address must match exactly. The slot order is state, updateTime, then the four
        // filters, and updateState binds in that order.
        this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "update token_info set displayState =?,updateTime=? where upper(publicKey) =upper( ?)  and chainName = ? and chainId =? and address =? ";
                return _query;
            }
        };
        // Rewrites displayState to -2 on every row whose state is -1 or 0. It has no wallet or
        // chain filter, so it touches the whole table at once.
        this.__preparedStmtOfUpdateDisplayStatus1 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "update token_info set displayState = -2 where displayState = -1 or displayState = 0 ";
                return _query;
            }
        };
        // Moves every row in the table from displayState 1 to 2. Both values are in the set the
        // read queries accept, so the affected rows stay in their results.
        this.__preparedStmtOfUpdateDisplayStatus2 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "update token_info set displayState = 2 where displayState = 1";
                return _query;
            }
        };
        // Moves every row from displayState -3 to 2, across all wallets and chains. The read
        // queries accept 2, so those rows appear in them afterwards.
        this.__preparedStmtOfUpdateHiddenStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "update token_info set displayState = 2 where displayState = -3";
                return _query;
            }
        };
        // Sets displayState to -2 on each row whose address matches exactly, whatever its
        // publicKey, chainName or chainId. Most read queries accept only states 1 and 2, so these
        // rows drop out of them. getAllTokenListByLike and getWalletTokenByAddress have no
        // displayState filter and still return them.
        this.__preparedStmtOfHidden = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "update token_info set displayState = -2 where address = ?";
                return _query;
            }
        };
        // Removes one wallet's token. publicKey is compared ignoring case and the other three
        // columns exactly. The placeholder order is chainName, chainId, publicKey, address, which
        // differs from the order of deleteToken's parameters.
        this.__preparedStmtOfDeleteToken = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from token_info where chainName=? and chainId=? and upper(publicKey)=upper(?) and address=?";
                return _query;
            }
        };
    }

    /**
     * Returns an empty list, meaning the database builder has to supply no converter instances for
     * this DAO. The BigIntegerConverter it uses is created by the field initialiser above.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Suspends until the delete has run. The true argument marks the work as a transaction for
     * CoroutinesRoom. Arguments are bound in the SQL's order (chainName, chainId, publicKey,
     * address), not the parameter order, so reordering the SQL means reordering the binds.
     */
    @Override
    public Object deleteToken(final String publicKey, final String chainName, final long chainId,
                              final String address, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquire lends out the shared compiled statement. Every path below reaches the
                // release in the outer finally, so the statement goes back for reuse even if
                // binding succeeds but execution throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteToken.acquire();
                int _argIndex = 1;
                if (chainName == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, chainName);
                }
                _argIndex = 2;
                _stmt.bindLong(_argIndex, chainId);
                _argIndex = 3;
                if (publicKey == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, publicKey);
                }
                _argIndex = 4;
                if (address == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, address);
                }
                // Arguments are bound before the transaction starts. The inner finally ends the
                // transaction, which commits only if setTransactionSuccessful was reached. An
                // exception from executeUpdateDelete therefore rolls the delete back and is passed
                // on to the caller.
                try {
                    __db.beginTransaction();
                    try {
                        // A delete that matches no row is not an error. The method still completes
                        // with Unit, so callers cannot tell from the result whether a row existed.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteToken.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Returns every TokenInfo for one wallet and chain whose displayState is 1 or 2, with no
     * joins. The statement is filled before CoroutinesRoom runs it, and false tells CoroutinesRoom
     * not to wrap the read in a transaction.
     */
    @Override
    public Object getAllDisplayed(String publicKey, String chainName, long chainId,
                                  Continuation<? super List<TokenInfo>> continuation) {
        final String _sql = "SELECT * FROM token_info where (displayState = 1 or displayState = 2) and upper(publicKey)=upper(?) and chainName=? and chainId=?";
        final TreeMap _statementCandidate = RoomSQLiteQuery.queryPool;
        // acquire(sql, 3) takes a pooled RoomSQLiteQuery sized for three arguments. It must be
        // released once the cursor has been read; the finally block in call does this.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // A null publicKey or chainName binds NULL. upper(NULL) and chainName = NULL are never
        // true, so the call then returns an empty list rather than failing.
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
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TokenInfo>>() {
            @Override
            public List<TokenInfo> call() throws Exception {
                // Runs the bound statement on the callable's thread and returns a cursor over the
                // matching rows. The cursor is closed in the finally block below.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws if the result lacks a column, so a schema
                    // mismatch fails at once instead of reading wrong indexes on every row.
                    final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
                    final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
                    final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
                    final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
                    // The list is presized to the row count. No matching rows gives an empty list,
                    // not null.
                    final List<TokenInfo> _result = new ArrayList<TokenInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TokenInfo _item;
                        final String _tmpPublicKey;
                        // Each nullable text column is checked with isNull first, so SQL NULL
                        // becomes a Java null rather than whatever getString would return.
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
                        // chainId, decimals, displayState and updateTime are read directly into
                        // primitives, matching how the adapters bind them as longs.
                        _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        final String _tmpTokenSymbol;
                        if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
                            _tmpTokenSymbol = null;
                        } else {
                            _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
                        }
                        final BigInteger _tmpAmount;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAmount)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAmount);
                        }
                        // The stored amount text, or null, is turned back into a BigInteger by the
                        // same converter that wrote it.
                        _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
                        final int _tmpDecimals;
                        _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
                        final int _tmpDisplayState;
                        _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        final BigInteger _tmpDivideDecimals;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
                        }
                        // divideDecimals is parsed the same way as amount, so a value stored by
                        // insert comes back as the BigInteger that was written.
                        _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
                        _item = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
                        _result.add(_item);
                    }
                    // The whole result is built before returning. A large wallet therefore holds
                    // every row in memory at once, unlike the paged variants below.
                    return _result;
                } finally {
                    // The cursor and the pooled statement are both released on success and on
                    // failure, which returns the statement to Room's pool for the next query.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Counts the rows with displayState 1 or 2 for one wallet and chain, using the same filters as
     * getAllDisplayed. count(address) skips rows whose address is NULL, so the number can be lower
     * than the size of getAllDisplayed's list.
     */
    @Override
    public Object getAllDisplayedCount(String publicKey, String chainName, long chainId,
                                       Continuation<? super Integer> continuation) {
        final String _sql = "SELECT count(address) FROM token_info where (displayState = 1 or displayState = 2) and upper(publicKey)=upper(?) and chainName=? and chainId=?";
        final TreeMap _statementCandidate = RoomSQLiteQuery.queryPool;
        // Sized for the three arguments: publicKey, chainName, chainId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The count is read from column 0 because the query returns a single unnamed
                // aggregate column.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // COUNT without GROUP BY yields exactly one row even when nothing matches.
                    // moveToFirst therefore succeeds and the value is 0 in that case; the null
                    // branches only cover a cursor of another shape.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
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
        }, continuation);
    }

    /**
     * Builds a paged list of displayed tokens for one wallet and chain. spl_token is joined for
     * symbol and logoURI and rates for rate and change24, and only tokens whose spl.source is in
     * source_list are kept. The SQL is assembled at call time because the IN list needs one
     * placeholder per source.
     */
    @Override
    public PagingSource getAllSelectedList(String publicKey, String chainName, long chainId,
                                  List<Integer> source_list) {
        // The inner query computes total and sortAmount for sorting. total is amount times
        // rates.rate divided by divideDecimals, and is NULL when no rates row joined. sortAmount
        // casts amount to FLOAT before dividing so the fraction survives: amount 1500000 with
        // divideDecimals 1000000 gives 1.5, where integer division would give 1. A NULL amount
        // counts as 0 and a NULL divisor as 1.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `publicKey`, `chainName`, `chainId`, `address`, `tokenSymbol`, `amount`, `decimals`, `displayState`, `updateTime`, `divideDecimals`, `symbol`, `logoURI`, `rate`, `change24` FROM (SELECT token.*,token.amount*rates.rate/token.divideDecimals total,CAST(IFNULL(token.amount,0) AS FLOAT)/IFNULL(token.divideDecimals,1) sortAmount,spl.symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and upper(token.address) = upper(rates.address) where (token.displayState = 1 or token.displayState = 2) and upper(token.publicKey) = upper(");
        _stringBuilder.append("?");
        _stringBuilder.append(") and token.chainName=");
        _stringBuilder.append("?");
        _stringBuilder.append(" and token.chainId=");
        _stringBuilder.append("?");
        // spl is a LEFT JOIN, so a token with no spl_token row has a NULL spl.source. NULL never
        // satisfies IN, so this filter also removes tokens that lack an spl_token match.
        _stringBuilder.append(" and spl.source in (");
        final int _inputSize = source_list.size();
        // appendPlaceholders writes one '?' per source, separated by commas; three sources give
        // '?,?,?'. An empty source_list gives 'in ()', which SQLite evaluates as false, so no rows
        // come back.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        // Rows are ordered with address 'native' first, because the comparison gives 1 for it and
        // 0 for others and DESC puts 1 on top. Then come higher total, higher sortAmount and
        // newest updateTime. SQLite sorts NULL as the smallest value, so tokens with no rate, and
        // so a NULL total, come after all priced tokens.
        _stringBuilder.append(" order by token.address ='native' desc,total desc, sortAmount desc,token.updateTime desc )");
        final String _sql = _stringBuilder.toString();
        final TreeMap _statementCandidate = RoomSQLiteQuery.queryPool;
        // The argument count is the three fixed filters plus one per source. With source_list [1,
        // 2] the statement holds 5 arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 3);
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
        // Sources are bound from slot 4 in list order, matching their placeholders after the three
        // fixed ones. A null element binds NULL, which matches no source.
        int _argIndex_1 = 4;
        for (Integer _item : source_list) {
            if (_item == null) {
                _statement.bindNull(_argIndex_1);
            } else {
                _statement.bindLong(_argIndex_1, _item);
            }
            _argIndex_1 ++;
        }
        // LimitOffsetPagingSource receives the bound statement, the database and the names of the
        // three tables the query reads. convertRows is overridden to turn a cursor from this query
        // into TokenInfoJoinSplTokenRates items.
        return new LimitOffsetPagingSource(_statement, __db, "token_info","spl_token","rates") {
            @Override
            public List<TokenInfoJoinSplTokenRates> convertRows(Cursor cursor) {
                // Indexes are resolved by name against this query's fourteen-column result. This
                // is why the outer SELECT names its columns explicitly instead of passing total
                // and sortAmount through.
                final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
                final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
                final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
                final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "tokenSymbol");
                final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "decimals");
                final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(cursor, "displayState");
                final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "divideDecimals");
                final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(cursor, "logoURI");
                final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
                final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(cursor, "change24");
                // Reads every remaining row of the given cursor. It does not close the cursor, so
                // closing it is left to whoever passed it in.
                final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final TokenInfoJoinSplTokenRates _item;
                    final TokenInfo _tmpToken;
                    final String _tmpSymbol;
                    // The spl and rates columns are read first. symbol, logoURI and rate are NULL
                    // whenever the LEFT JOIN found no match, and rate is kept as a nullable Double
                    // so that case stays visible.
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
                    final Double _tmpRate;
                    if (cursor.isNull(_cursorIndexOfRate)) {
                        _tmpRate = null;
                    } else {
                        _tmpRate = cursor.getDouble(_cursorIndexOfRate);
                    }
                    // change24 is held as a primitive double, so each item carries a number for it
                    // rather than null.
                    final double _tmpChange24;
                    _tmpChange24 = cursor.getDouble(_cursorIndexOfChange24);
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
                    // The remaining columns are read exactly as in getAllDisplayed, so both paths
                    // build the same TokenInfo from the same row.
                    final long _tmpChainId;
                    _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
                    final String _tmpAddress;
                    if (cursor.isNull(_cursorIndexOfAddress)) {
                        _tmpAddress = null;
                    } else {
                        _tmpAddress = cursor.getString(_cursorIndexOfAddress);
                    }
                    final String _tmpTokenSymbol;
                    if (cursor.isNull(_cursorIndexOfTokenSymbol)) {
                        _tmpTokenSymbol = null;
                    } else {
                        _tmpTokenSymbol = cursor.getString(_cursorIndexOfTokenSymbol);
                    }
                    final BigInteger _tmpAmount;
                    final String _tmp;
                    if (cursor.isNull(_cursorIndexOfAmount)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getString(_cursorIndexOfAmount);
                    }
                    // amount is parsed by the shared converter. total and sortAmount were only
                    // used for ordering, so the item carries the raw BigInteger.
                    _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
                    final int _tmpDecimals;
                    _tmpDecimals = cursor.getInt(_cursorIndexOfDecimals);
                    final int _tmpDisplayState;
                    _tmpDisplayState = cursor.getInt(_cursorIndexOfDisplayState);
                    final long _tmpUpdateTime;
                    _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
                    final BigInteger _tmpDivideDecimals;
                    final String _tmp_1;
                    if (cursor.isNull(_cursorIndexOfDivideDecimals)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = cursor.getString(_cursorIndexOfDivideDecimals);
                    }
                    _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
                    // The token columns build a TokenInfo first. The next line wraps it together
                    // with the joined symbol, logoURI, rate and change24.
                    _tmpToken = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
                    _item = new TokenInfoJoinSplTokenRates(_tmpToken,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    @Override
    public PagingSource getAllSelectedListByDisplayTokenList(String publicKey, String chainName,
                                                    long chainId, List<String> tokenList,
                                                    List<Integer> source_list) {
        // The joins, displayState filter, source filter and ordering are the same as
        // getAllSelectedList. Results are further limited to the token addresses in tokenList.
        // That address test is exact and case-sensitive, while the joins compare addresses with
        // upper().
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `publicKey`, `chainName`, `chainId`, `address`, `tokenSymbol`, `amount`, `decimals`, `displayState`, `updateTime`, `divideDecimals`, `symbol`, `logoURI`, `rate`, `change24` FROM (SELECT token.*,token.amount*rates.rate/token.divideDecimals total,CAST(IFNULL(token.amount,0) AS FLOAT)/IFNULL(token.divideDecimals,1) sortAmount,spl.symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and upper(token.address) = upper(rates.address) where (token.displayState = 1 or token.displayState = 2) and upper(token.publicKey) = upper(");
        _stringBuilder.append("?");
        _stringBuilder.append(") and token.chainName=");
        _stringBuilder.append("?");
        _stringBuilder.append(" and token.chainId=");
        _stringBuilder.append("?");
        // The address IN list comes before the source IN list in the SQL text. The binding loops
        // below have to follow the same order.
        _stringBuilder.append(" and token.address in  (");
        // An empty tokenList produces 'in ()', which is false for every row, so the page is empty
        // even if source_list is not.
        final int _inputSize = tokenList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append(" and spl.source in (");
        final int _inputSize_1 = source_list.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(")");
        // Rows are ordered as in getAllSelectedList: native first, then total, sortAmount and
        // updateTime, all descending.
        _stringBuilder.append(" order by token.address ='native' desc,total desc, sortAmount desc,token.updateTime desc )");
        final String _sql = _stringBuilder.toString();
        final TreeMap _statementCandidate = RoomSQLiteQuery.queryPool;
        // The capacity is 3 plus the tokenList size plus the source_list size. Two addresses and
        // one source make 6 arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 3 + _inputSize_1);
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
        // Addresses fill slots 4 onwards and sources follow right after them. With two addresses
        // and one source, the addresses take slots 4 and 5 and the source takes slot 6, in the
        // order the two IN lists appear in the SQL.
        int _argIndex_1 = 4;
        for (String _item : tokenList) {
            if (_item == null) {
                _statement.bindNull(_argIndex_1);
            } else {
                _statement.bindString(_argIndex_1, _item);
            }
            _argIndex_1 ++;
        }
        // Sets the index to 4 plus the address count, which is where the source slots start. After
        // the address loop it already holds that value.
        _argIndex_1 = 4 + _inputSize;
        for (Integer _item_1 : source_list) {
            if (_item_1 == null) {
                _statement.bindNull(_argIndex_1);
            } else {
                _statement.bindLong(_argIndex_1, _item_1);
            }
            _argIndex_1 ++;
        }
        // Pages are built from the same bound statement. The three table names match the tables
        // this SQL joins.
        return new LimitOffsetPagingSource(_statement, __db, "token_info","spl_token","rates") {
            @Override
            public List<TokenInfoJoinSplTokenRates> convertRows(Cursor cursor) {
                // Row conversion is the same as in getAllSelectedList: one TokenInfo per row,
                // wrapped with the joined symbol, logoURI, rate and change24.
                final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
                final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
                final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
                final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "tokenSymbol");
                final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "decimals");
                final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(cursor, "displayState");
                final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "divideDecimals");
                final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(cursor, "logoURI");
                final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
                final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(cursor, "change24");
                final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final TokenInfoJoinSplTokenRates _item;
                    final TokenInfo _tmpToken;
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
                    // rate stays null when the token has no row in rates. The tokenList filter
                    // does not require a rates match, only an spl_token match through the source
                    // test.
                    final Double _tmpRate;
                    if (cursor.isNull(_cursorIndexOfRate)) {
                        _tmpRate = null;
                    } else {
                        _tmpRate = cursor.getDouble(_cursorIndexOfRate);
                    }
                    final double _tmpChange24;
                    _tmpChange24 = cursor.getDouble(_cursorIndexOfChange24);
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
                    final String _tmpAddress;
                    if (cursor.isNull(_cursorIndexOfAddress)) {
                        _tmpAddress = null;
                    } else {
                        _tmpAddress = cursor.getString(_cursorIndexOfAddress);
                    }
                    final String _tmpTokenSymbol;
                    if (cursor.isNull(_cursorIndexOfTokenSymbol)) {
                        _tmpTokenSymbol = null;
                    } else {
                        _tmpTokenSymbol = cursor.getString(_cursorIndexOfTokenSymbol);
                    }
                    final BigInteger _tmpAmount;
                    final String _tmp;
                    if (cursor.isNull(_cursorIndexOfAmount)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getString(_cursorIndexOfAmount);
                    }
                    _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
                    final int _tmpDecimals;
                    _tmpDecimals = cursor.getInt(_cursorIndexOfDecimals);
                    final int _tmpDisplayState;
                    _tmpDisplayState = cursor.getInt(_cursorIndexOfDisplayState);
                    final long _tmpUpdateTime;
                    _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
                    final BigInteger _tmpDivideDecimals;
                    final String _tmp_1;
                    if (cursor.isNull(_cursorIndexOfDivideDecimals)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = cursor.getString(_cursorIndexOfDivideDecimals);
                    }
                    _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
                    _tmpToken = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
                    // Each item pairs the token row with its spl and rates columns; a token with
                    // several spl_token rows of the same address yields several items.
                    _item = new TokenInfoJoinSplTokenRates(_tmpToken,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    @Override
    public PagingSource getAllSelectedListByLike(String publicKey, String chainName, long chainId,
                                        String like_str, String address, List<Integer> source_list) {
        // Pages displayed tokens for one wallet and chain that match the search text, excluding
        // the token whose address equals the address argument, ignoring case. This inner query
        // computes total as amount times rate without dividing by divideDecimals, and has no
        // sortAmount.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `publicKey`, `chainName`, `chainId`, `address`, `tokenSymbol`, `amount`, `decimals`, `displayState`, `updateTime`, `divideDecimals`, `symbol`, `logoURI`, `rate`, `change24` FROM (SELECT token.*, token.amount*rates.rate total,symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and upper(token.address) = upper(rates.address) where (token.displayState = 1 or token.displayState = 2) and upper(token.address)!=upper(");
        _stringBuilder.append("?");
        _stringBuilder.append(") and upper(token.publicKey) = upper(");
        _stringBuilder.append("?");
        _stringBuilder.append(") and token.chainName=");
        _stringBuilder.append("?");
        _stringBuilder.append(" and token.chainId=");
        _stringBuilder.append("?");
        // '%'||?||'%' wraps the search text so LIKE finds it anywhere in the value. SQLite's LIKE
        // ignores ASCII letter case by default. Any % or _ inside like_str acts as a wildcard
        // because nothing escapes it.
        _stringBuilder.append(" and (spl.symbol like '%'||");
        _stringBuilder.append("?");
        // When spl.name is NULL, IFNULL falls back to the token address. The second condition can
        // therefore match on the address text.
        _stringBuilder.append("||'%' or IFNULL(spl.name,token.address) like '%'||");
        _stringBuilder.append("?");
        // Because spl.source must be in source_list, a token with no spl_token row is still
        // dropped even though IFNULL would have let its address be searched.
        _stringBuilder.append("||'%') and spl.source in (");
        final int _inputSize = source_list.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        // Ties on total fall back to the raw token.amount rather than an amount divided by
        // divideDecimals, then to newest updateTime.
        _stringBuilder.append(" order by token.address ='native' desc,total desc, token.amount desc,token.updateTime desc )");
        final String _sql = _stringBuilder.toString();
        final TreeMap _statementCandidate = RoomSQLiteQuery.queryPool;
        // There are six fixed arguments plus one per source: address, publicKey, chainName,
        // chainId, and like_str twice, because the search text fills two placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 6);
        int _argIndex = 1;
        // Slot 1 is the excluded address because its placeholder comes first in the SQL text,
        // although address is the method's fifth parameter. A null address binds NULL, and
        // upper(token.address) != upper(NULL) is never true, so the page is then empty.
        if (address == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, address);
        }
        _argIndex = 2;
        if (publicKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, publicKey);
        }
        _argIndex = 3;
        if (chainName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chainName);
        }
        _argIndex = 4;
        _statement.bindLong(_argIndex, chainId);
        _argIndex = 5;
        // A null like_str binds NULL into both patterns. Concatenating NULL yields NULL, so
        // neither LIKE holds and no row matches.
        if (like_str == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, like_str);
        }
        // The same text is bound a second time for the name-or-address test.
        _argIndex = 6;
        if (like_str == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, like_str);
        }
        // Sources start at slot 7, right after the six fixed arguments, in list order.
        int _argIndex_1 = 7;
        for (Integer _item : source_list) {
            if (_item == null) {
                _statement.bindNull(_argIndex_1);
            } else {
                _statement.bindLong(_argIndex_1, _item);
            }
            _argIndex_1 ++;
        }
        // The paging source reads the same three tables as the other paged queries.
        return new LimitOffsetPagingSource(_statement, __db, "token_info","spl_token","rates") {
            @Override
            public List<TokenInfoJoinSplTokenRates> convertRows(Cursor cursor) {
                // Although total is computed differently here, the outer SELECT returns the same
                // fourteen columns, so the row mapping matches the other paged queries.
                final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
                final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
                final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
                final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "tokenSymbol");
                final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "decimals");
                final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(cursor, "displayState");
                final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "divideDecimals");
                final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(cursor, "logoURI");
                final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
                final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(cursor, "change24");
                final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final TokenInfoJoinSplTokenRates _item;
                    final TokenInfo _tmpToken;
                    final String _tmpSymbol;
                    // symbol is NULL when no spl_token row joined. Such rows are removed by the
                    // source filter, so in practice it comes from a matched spl row.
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
                    final Double _tmpRate;
                    if (cursor.isNull(_cursorIndexOfRate)) {
                        _tmpRate = null;
                    } else {
                        _tmpRate = cursor.getDouble(_cursorIndexOfRate);
                    }
                    final double _tmpChange24;
                    _tmpChange24 = cursor.getDouble(_cursorIndexOfChange24);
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
                    final String _tmpAddress;
                    if (cursor.isNull(_cursorIndexOfAddress)) {
                        _tmpAddress = null;
                    } else {
                        _tmpAddress = cursor.getString(_cursorIndexOfAddress);
                    }
                    final String _tmpTokenSymbol;
                    if (cursor.isNull(_cursorIndexOfTokenSymbol)) {
                        _tmpTokenSymbol = null;
                    } else {
                        _tmpTokenSymbol = cursor.getString(_cursorIndexOfTokenSymbol);
                    }
                    final BigInteger _tmpAmount;
                    final String _tmp;
                    if (cursor.isNull(_cursorIndexOfAmount)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getString(_cursorIndexOfAmount);
                    }
                    // amount is returned as parsed by the converter, independent of the raw value
                    // that was used for ordering.
                    _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
                    final int _tmpDecimals;
                    _tmpDecimals = cursor.getInt(_cursorIndexOfDecimals);
                    final int _tmpDisplayState;
                    _tmpDisplayState = cursor.getInt(_cursorIndexOfDisplayState);
                    final long _tmpUpdateTime;
                    _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
                    final BigInteger _tmpDivideDecimals;
                    final String _tmp_1;
                    if (cursor.isNull(_cursorIndexOfDivideDecimals)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = cursor.getString(_cursorIndexOfDivideDecimals);
                    }
                    _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
                    _tmpToken = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
                    // Each item wraps its TokenInfo with the joined columns, as in the other
                    // convertRows overrides.
                    _item = new TokenInfoJoinSplTokenRates(_tmpToken,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    @Override
    public PagingSource getAllSelectedListByPriorityTokenList(String publicKey,
                                                     String chainName, long chainId,
                                                     List<String> priorityTokenAddressList,
                                                     List<Integer> source_list) {
        // Works like getAllSelectedList, but priorityTokenAddressList only affects ordering, not
        // which rows are returned. Listed addresses are ranked right after the native token.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `publicKey`, `chainName`, `chainId`, `address`, `tokenSymbol`, `amount`, `decimals`, `displayState`, `updateTime`, `divideDecimals`, `symbol`, `logoURI`, `rate`, `change24` FROM (SELECT token.*,token.amount*rates.rate/token.divideDecimals total,CAST(IFNULL(token.amount,0) AS FLOAT)/IFNULL(token.divideDecimals,1) sortAmount,spl.symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and upper(token.address) = upper(rates.address) where (token.displayState = 1 or token.displayState = 2) and upper(token.publicKey) = upper(");
        _stringBuilder.append("?");
        _stringBuilder.append(") and token.chainName=");
        _stringBuilder.append("?");
        _stringBuilder.append(" and token.chainId=");
        _stringBuilder.append("?");
        // The extra space only separates SQL fragments and has no effect on the query.
        _stringBuilder.append(" ");
        _stringBuilder.append(" and spl.source in (");
        final int _inputSize = source_list.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        // token.address in (...) is 1 for listed addresses and 0 for the rest, so DESC lifts the
        // listed ones above the others. The test is exact and case-sensitive.
        _stringBuilder.append(" order by token.address ='native' desc,token.address in (");
        final int _inputSize_1 = priorityTokenAddressList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        // After native and listed addresses, ordering falls through to total, sortAmount and
        // updateTime, all descending. An empty priority list gives 0 for every row, so the order
        // is then the same as getAllSelectedList.
        _stringBuilder.append(") desc ,total desc, sortAmount desc,token.updateTime desc )");
        final String _sql = _stringBuilder.toString();
        final TreeMap _statementCandidate = RoomSQLiteQuery.queryPool;
        // The capacity counts the three fixed arguments, the sources and the priority addresses.
        // Two sources and three addresses make 8.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 3 + _inputSize_1);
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
        // Sources are bound before priority addresses because the spl.source IN list comes first
        // in the SQL text. With two sources and three addresses, the sources take slots 4 and 5
        // and the addresses take 6 to 8.
        int _argIndex_1 = 4;
        for (Integer _item : source_list) {
            if (_item == null) {
                _statement.bindNull(_argIndex_1);
            } else {
                _statement.bindLong(_argIndex_1, _item);
            }
            _argIndex_1 ++;
        }
        // Sets the index to where the priority slots begin, 4 plus the source count. After the
        // source loop it already holds that value.
        _argIndex_1 = 4 + _inputSize;
        for (String _item_1 : priorityTokenAddressList) {
            if (_item_1 == null) {
                _statement.bindNull(_argIndex_1);
            } else {
                _statement.bindString(_argIndex_1, _item_1);
            }
            _argIndex_1 ++;
        }
        // The paging source gets this bound statement and the names of the three tables the join
        // reads.
        return new LimitOffsetPagingSource(_statement, __db, "token_info","spl_token","rates") {
            @Override
            public List<TokenInfoJoinSplTokenRates> convertRows(Cursor cursor) {
                // Column lookup and row mapping are the same as in the other paged queries, since
                // the outer SELECT has the same fourteen columns.
                final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
                final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
                final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
                final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "tokenSymbol");
                final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "decimals");
                final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(cursor, "displayState");
                final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "divideDecimals");
                final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(cursor, "logoURI");
                final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
                final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(cursor, "change24");
                final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final TokenInfoJoinSplTokenRates _item;
                    final TokenInfo _tmpToken;
                    final String _tmpSymbol;
                    // The joined columns are read first and may be null when no rates row matched.
                    // The spl columns are present for every row that passed the source filter.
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
                    final Double _tmpRate;
                    if (cursor.isNull(_cursorIndexOfRate)) {
                        _tmpRate = null;
                    } else {
                        _tmpRate = cursor.getDouble(_cursorIndexOfRate);
                    }
                    final double _tmpChange24;
                    _tmpChange24 = cursor.getDouble(_cursorIndexOfChange24);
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
                    final String _tmpAddress;
                    if (cursor.isNull(_cursorIndexOfAddress)) {
                        _tmpAddress = null;
                    } else {
                        _tmpAddress = cursor.getString(_cursorIndexOfAddress);
                    }
                    final String _tmpTokenSymbol;
                    if (cursor.isNull(_cursorIndexOfTokenSymbol)) {
                        _tmpTokenSymbol = null;
                    } else {
                        _tmpTokenSymbol = cursor.getString(_cursorIndexOfTokenSymbol);
                    }
                    final BigInteger _tmpAmount;
                    final String _tmp;
                    if (cursor.isNull(_cursorIndexOfAmount)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getString(_cursorIndexOfAmount);
                    }
                    _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
                    final int _tmpDecimals;
                    _tmpDecimals = cursor.getInt(_cursorIndexOfDecimals);
                    final int _tmpDisplayState;
                    _tmpDisplayState = cursor.getInt(_cursorIndexOfDisplayState);
                    final long _tmpUpdateTime;
                    _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
                    final BigInteger _tmpDivideDecimals;
                    final String _tmp_1;
                    if (cursor.isNull(_cursorIndexOfDivideDecimals)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = cursor.getString(_cursorIndexOfDivideDecimals);
                    }
                    _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
                    // Each item wraps a fully built TokenInfo, so the ordering columns are not
                    // carried into the result.
                    _tmpToken = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
                    _item = new TokenInfoJoinSplTokenRates(_tmpToken,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    @Override
    public LiveData getAllSelectedListLiveData(String publicKey, String chainName, long chainId) {
        // Returns displayed tokens for one wallet and chain with spl and rates columns. spl.source
        // != -1 also rejects rows with no spl_token match, because a NULL source makes the
        // comparison NULL rather than true. There is no ORDER BY, so row order is not fixed.
        final String _sql = "SELECT token.*,spl.symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and upper(token.address) = upper(rates.address) where (token.displayState = 1 or token.displayState = 2 ) and upper(token.publicKey) = upper(?) and token.chainName=? and token.chainId=? and spl.source!=-1 ";
        final TreeMap _statementCandidate = RoomSQLiteQuery.queryPool;
        // The statement is filled once here and reused for every refresh of the LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
        // The invalidation tracker reruns the callable whenever token_info, spl_token or rates
        // changes while the LiveData is observed. false means each run is not wrapped in a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"token_info","spl_token","rates"}, false, new Callable<List<TokenInfoJoinSplTokenRates>>() {
            @Override
            public List<TokenInfoJoinSplTokenRates> call() throws Exception {
                // Every rerun executes the same bound statement, which is why only the cursor is
                // closed in this method.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
                    final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
                    final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
                    final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
                    final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                    final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
                    final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
                    final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(_cursor, "change24");
                    // Each refresh builds a new list, so observers get a fresh object after every
                    // table change.
                    final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TokenInfoJoinSplTokenRates _item;
                        final TokenInfo _tmpToken;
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
                        // rate remains null for tokens with no rates row; change24 is read as a
                        // primitive.
                        final Double _tmpRate;
                        if (_cursor.isNull(_cursorIndexOfRate)) {
                            _tmpRate = null;
                        } else {
                            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
                        }
                        final double _tmpChange24;
                        _tmpChange24 = _cursor.getDouble(_cursorIndexOfChange24);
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
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        final String _tmpTokenSymbol;
                        if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
                            _tmpTokenSymbol = null;
                        } else {
                            _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
                        }
                        final BigInteger _tmpAmount;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAmount)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAmount);
                        }
                        _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
                        final int _tmpDecimals;
                        _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
                        final int _tmpDisplayState;
                        _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        final BigInteger _tmpDivideDecimals;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
                        }
                        _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
                        _tmpToken = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
                        // Each row becomes one item, pairing its TokenInfo with the spl and rates
                        // columns.
                        _item = new TokenInfoJoinSplTokenRates(_tmpToken,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The pooled statement must outlive this run
                    // because the next invalidation executes it again.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement goes back to Room's pool only when this callable object is
                // finalized, since every refresh of the LiveData reuses it.
                _statement.release();
            }
        });
    }

    @Override
    public Object getAllSelectedListOnce(String publicKey, String chainName, long chainId,
                                         Continuation<? super List<TokenInfoJoinSplTokenRates>> continuation) {
        // A one-shot suspend read of the same displayed-token join as the LiveData query, but
        // without the spl.source filter. Tokens with no spl_token row are included, with null
        // symbol and logoURI. The rates join here compares addresses exactly, while the spl join
        // ignores case.
        final String _sql = "SELECT token.*,spl.symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and token.address = rates.address where (token.displayState = 1 or token.displayState = 2 ) and upper(token.publicKey) = upper(?) and token.chainName=? and token.chainId=?";
        final TreeMap _statementCandidate = RoomSQLiteQuery.queryPool;
        // Sized for publicKey, chainName and chainId; the pooled query is released in call's
        // finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TokenInfoJoinSplTokenRates>>() {
            @Override
            public List<TokenInfoJoinSplTokenRates> call() throws Exception {
                // The read runs once per call. Unlike the LiveData query, later changes to the
                // tables are not delivered.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
                    final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
                    final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
                    final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
                    final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                    final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
                    final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
                    final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(_cursor, "change24");
                    // Presized to the row count. With no matching row the list is empty, not null.
                    final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TokenInfoJoinSplTokenRates _item;
                        final TokenInfo _tmpToken;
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
                        // A token whose address differs only in letter case from its rates row
                        // gets a null rate here, because this join compares addresses exactly.
                        final Double _tmpRate;
                        if (_cursor.isNull(_cursorIndexOfRate)) {
                            _tmpRate = null;
                        } else {
                            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
                        }
                        final double _tmpChange24;
                        _tmpChange24 = _cursor.getDouble(_cursorIndexOfChange24);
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
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        final String _tmpTokenSymbol;
                        if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
                            _tmpTokenSymbol = null;
                        } else {
                            _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
                        }
                        final BigInteger _tmpAmount;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAmount)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAmount);
                        }
                        // amount and divideDecimals below are parsed by the shared converter, as
                        // in every reader in this class.
                        _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
                        final int _tmpDecimals;
                        _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
                        final int _tmpDisplayState;
                        _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        final BigInteger _tmpDivideDecimals;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
                        }
                        _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
                        _tmpToken = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
                        _item = new TokenInfoJoinSplTokenRates(_tmpToken,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
                        _result.add(_item);
                    }
                    // The whole list is returned at once; there is no paging in this method.
                    return _result;
                } finally {
                    // The cursor and the pooled statement are released whether the mapping
                    // succeeds or throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllTokenChoiceList(String publicKey, String chainName, long chainId,
                                        List<Integer> source_list,
                                        Continuation<? super List<TokenInfoJoinSplTokenRates>> continuation) {
        // The non-paged, suspend form of the displayed-token query filtered by source_list. total
        // is amount times rate without the divideDecimals step. The spl LEFT JOIN combined with
        // the source IN list drops tokens that have no spl_token row.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `publicKey`, `chainName`, `chainId`, `address`, `tokenSymbol`, `amount`, `decimals`, `displayState`, `updateTime`, `divideDecimals`, `symbol`, `logoURI`, `rate`, `change24` FROM (SELECT token.*, token.amount*rates.rate total,symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and upper(token.address) = upper(rates.address) where (token.displayState = 1 or token.displayState = 2)  and upper(token.publicKey) = upper(");
        _stringBuilder.append("?");
        _stringBuilder.append(") and token.chainName=");
        _stringBuilder.append("?");
        _stringBuilder.append(" and token.chainId=");
        _stringBuilder.append("?");
        _stringBuilder.append(" and spl.source in (");
        final int _inputSize = source_list.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        // Order is native first, then amount times rate, then the raw amount, then newest
        // updateTime. This is the same as getAllSelectedListByLike, not the sortAmount ordering of
        // getAllSelectedList.
        _stringBuilder.append(" order by token.address ='native' desc,total desc, token.amount desc,token.updateTime desc )");
        final String _sql = _stringBuilder.toString();
        final TreeMap _statementCandidate = RoomSQLiteQuery.queryPool;
        // There are three fixed arguments plus one per source; an empty source_list gives 'in ()'
        // and an empty result.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 3);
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
        // Sources fill slots 4 onwards in list order. A null element binds NULL and matches
        // nothing.
        int _argIndex_1 = 4;
        for (Integer _item : source_list) {
            if (_item == null) {
                _statement.bindNull(_argIndex_1);
            } else {
                _statement.bindLong(_argIndex_1, _item);
            }
            _argIndex_1 ++;
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Runs the filled statement once without a transaction wrapper and resumes the caller with
        // the list.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TokenInfoJoinSplTokenRates>>() {
            @Override
            public List<TokenInfoJoinSplTokenRates> call() throws Exception {
                // The cursor returns the fourteen columns named by the outer SELECT, so the helper
                // column total is not part of the result.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
                    final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
                    final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
                    final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
                    final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                    final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
                    final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
                    final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(_cursor, "change24");
                    // An empty match yields an empty list rather than null.
                    final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TokenInfoJoinSplTokenRates _item_1;
                        final TokenInfo _tmpToken;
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
                        // rate is null when no rates row joined. Such rows sort after priced rows
                        // because their total is NULL.
                        final Double _tmpRate;
                        if (_cursor.isNull(_cursorIndexOfRate)) {
                            _tmpRate = null;
                        } else {
                            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
                        }
                        final double _tmpChange24;
                        _tmpChange24 = _cursor.getDouble(_cursorIndexOfChange24);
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
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        final String _tmpTokenSymbol;
                        if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
                            _tmpTokenSymbol = null;
                        } else {
                            _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
                        }
                        final BigInteger _tmpAmount;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfAmount)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfAmount);
                        }
                        _tmpAmount = __bigIntegerConverter.stringToObj(_tmp_1);
                        final int _tmpDecimals;
                        _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
                        final int _tmpDisplayState;
                        _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        final BigInteger _tmpDivideDecimals;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfDivideDecimals);
                        }
                        _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_2);
                        _tmpToken = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
                        // Each row is wrapped with its joined columns and appended in the SQL's
                        // order.
                        _item_1 = new TokenInfoJoinSplTokenRates(_tmpToken,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    // The cursor and the pooled statement are released in finally, on both the
                    // success path and the failure path.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllTokenInfo(String publicKey, String chainName, long chainId,
                                  Continuation<? super List<TokenInfoJoinSplTokenRates>> continuation) {
        // Returns displayed tokens for one wallet and chain with spl and rates columns, newest
        // updateTime first. There is no source filter, and the rates join matches addresses
        // exactly while the spl join ignores case.
        final String _sql = "SELECT token.*,spl.symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and token.address = rates.address where (token.displayState = 1 or token.displayState = 2) and upper(token.publicKey) = upper(?) and token.chainName=? and token.chainId=? ORDER BY  token.updateTime desc";
        final TreeMap _statementCandidate = RoomSQLiteQuery.queryPool;
        // Sized for publicKey, chainName and chainId, bound in slots 1 to 3.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TokenInfoJoinSplTokenRates>>() {
            @Override
            public List<TokenInfoJoinSplTokenRates> call() throws Exception {
                // Executes once on CoroutinesRoom's thread. The result is not refreshed when the
                // tables change.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
                    final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
                    final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
                    final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
                    final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                    final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
                    final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
                    final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(_cursor, "change24");
                    // An empty match gives an empty list rather than null.
                    final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TokenInfoJoinSplTokenRates _item;
                        final TokenInfo _tmpToken;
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
                        final Double _tmpRate;
                        if (_cursor.isNull(_cursorIndexOfRate)) {
                            _tmpRate = null;
                        } else {
                            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
                        }
                        final double _tmpChange24;
                        _tmpChange24 = _cursor.getDouble(_cursorIndexOfChange24);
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
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        final String _tmpTokenSymbol;
                        if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
                            _tmpTokenSymbol = null;
                        } else {
                            _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
                        }
                        final BigInteger _tmpAmount;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAmount)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAmount);
                        }
                        _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
                        final int _tmpDecimals;
                        _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
                        final int _tmpDisplayState;
                        _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        final BigInteger _tmpDivideDecimals;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
                        }
                        _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
                        _tmpToken = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
                        _item = new TokenInfoJoinSplTokenRates(_tmpToken,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
                        _result.add(_item);
                    }
                    // The list keeps the SQL ordering by updateTime, newest first.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public PagingSource getAllTokenListByLike(String publicKey, String chainName, long chainId,
                                     String like_str) {
        // Pages every token of one wallet and chain that matches the search text, with no
        // displayState filter, so rows in any state are returned, newest updateTime first. A token
        // with no spl_token row can still match, because IFNULL substitutes its address for the
        // missing name.
        final String _sql = "SELECT token.*,spl.symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token as spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and token.address = rates.address where upper(token.publicKey) = upper(?) and token.chainName=? and token.chainId=? and (spl.symbol like '%'||?||'%' or IFNULL(spl.name,token.address) like '%'||?||'%') ORDER BY  token.updateTime desc";
        final TreeMap _statementCandidate = RoomSQLiteQuery.queryPool;
        // There are five arguments: publicKey, chainName, chainId, and like_str twice for the two
        // LIKE patterns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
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
        // A null like_str binds NULL into both patterns. The LIKE tests then yield NULL and the
        // page is empty.
        if (like_str == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, like_str);
        }
        _argIndex = 5;
        if (like_str == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, like_str);
        }
        // The paging source reads token_info, spl_token and rates; with no source filter, tokens
        // missing from spl_token still come through.
        return new LimitOffsetPagingSource(_statement, __db, "token_info","spl_token","rates") {
            @Override
            public List<TokenInfoJoinSplTokenRates> convertRows(Cursor cursor) {
                final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
                final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
                final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
                final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "tokenSymbol");
                final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "decimals");
                final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(cursor, "displayState");
                final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(cursor, "divideDecimals");
                final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(cursor, "logoURI");
                final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
                final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(cursor, "change24");
                final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(cursor.getCount());
                // Each row becomes one item. A token with several matching spl_token rows appears
                // once per match.
                while (cursor.moveToNext()) {
                    final TokenInfoJoinSplTokenRates _item;
                    final TokenInfo _tmpToken;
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
                    // rate is null when no rates row matches the exact address.
                    final Double _tmpRate;
                    if (cursor.isNull(_cursorIndexOfRate)) {
                        _tmpRate = null;
                    } else {
                        _tmpRate = cursor.getDouble(_cursorIndexOfRate);
                    }
                    final double _tmpChange24;
                    _tmpChange24 = cursor.getDouble(_cursorIndexOfChange24);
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
                    final String _tmpAddress;
                    if (cursor.isNull(_cursorIndexOfAddress)) {
                        _tmpAddress = null;
                    } else {
                        _tmpAddress = cursor.getString(_cursorIndexOfAddress);
                    }
                    final String _tmpTokenSymbol;
                    if (cursor.isNull(_cursorIndexOfTokenSymbol)) {
                        _tmpTokenSymbol = null;
                    } else {
                        _tmpTokenSymbol = cursor.getString(_cursorIndexOfTokenSymbol);
                    }
                    final BigInteger _tmpAmount;
                    final String _tmp;
                    if (cursor.isNull(_cursorIndexOfAmount)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getString(_cursorIndexOfAmount);
                    }
                    _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
                    final int _tmpDecimals;
                    _tmpDecimals = cursor.getInt(_cursorIndexOfDecimals);
                    final int _tmpDisplayState;
                    _tmpDisplayState = cursor.getInt(_cursorIndexOfDisplayState);
                    final long _tmpUpdateTime;
                    _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
                    final BigInteger _tmpDivideDecimals;
                    final String _tmp_1;
                    if (cursor.isNull(_cursorIndexOfDivideDecimals)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = cursor.getString(_cursorIndexOfDivideDecimals);
                    }
                    _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
                    _tmpToken = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
                    _item = new TokenInfoJoinSplTokenRates(_tmpToken,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    @Override
    public Object getTokenInfoJoinByAddress(String publicKey, String chainName, long chainId,
                                            String address,
                                            Continuation<? super TokenInfoJoinSplTokenRates> continuation) {
        // Finds one displayed token by wallet, chain and address, with its joined columns. The
        // address is compared ignoring case, here and in both joins. null comes back when nothing
        // matches or when the token's displayState is outside 1 and 2.
        final String _sql = "SELECT token.*,spl.symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and upper(token.address) = upper(rates.address) where (token.displayState = 1 or token.displayState = 2) and upper(token.publicKey) = upper(?) and token.chainName=? and token.chainId=? and upper(token.address)=upper(?)";
        final TreeMap _statementCandidate = RoomSQLiteQuery.queryPool;
        // Four arguments: publicKey, chainName, chainId and address, in slots 1 to 4.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
        // A null address binds NULL; upper(NULL) equals nothing, so the result is then null.
        _argIndex = 4;
        if (address == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, address);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TokenInfoJoinSplTokenRates>() {
            @Override
            public TokenInfoJoinSplTokenRates call() throws Exception {
                // Executes once; only the first row of the cursor is used below.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
                    final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
                    final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
                    final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
                    final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                    final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
                    final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
                    final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(_cursor, "change24");
                    // The result is either one item or null; no list is built here.
                    final TokenInfoJoinSplTokenRates _result;
                    // If the joins fan out into several rows for the token, only the first one is
                    // mapped and the rest are ignored.
                    if (_cursor.moveToFirst()) {
                        final TokenInfo _tmpToken;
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
                        final Double _tmpRate;
                        if (_cursor.isNull(_cursorIndexOfRate)) {
                            _tmpRate = null;
                        } else {
                            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
                        }
                        final double _tmpChange24;
                        _tmpChange24 = _cursor.getDouble(_cursorIndexOfChange24);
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
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        final String _tmpTokenSymbol;
                        if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
                            _tmpTokenSymbol = null;
                        } else {
                            _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
                        }
                        final BigInteger _tmpAmount;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAmount)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAmount);
                        }
                        _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
                        final int _tmpDecimals;
                        _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
                        final int _tmpDisplayState;
                        _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        final BigInteger _tmpDivideDecimals;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
                        }
                        _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
                        _tmpToken = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
                        _result = new TokenInfoJoinSplTokenRates(_tmpToken,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
                    } else {
                        // No matching row gives null rather than an exception, so callers must
                        // handle a missing token.
                        _result = null;
                    }
                    // The cursor and the pooled statement are closed in the finally block before
                    // the result is handed back.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getWalletTokenByAddress(String publicKey, String chainName, long chainId,
                                          String address, Continuation<? super TokenInfo> continuation) {
        // Looks up a raw token row by wallet, chain and address, with no displayState filter, so
        // rows in any state are found. publicKey is compared ignoring case and address exactly.
        // There is no join, so only TokenInfo fields come back.
        final String _sql = "SELECT * FROM token_info where upper(publicKey) = upper(?) and chainName = ? and chainId = ? and address = ? ";
        final TreeMap _statementCandidate = RoomSQLiteQuery.queryPool;
        // Sized for four arguments, bound in the SQL's order: publicKey, chainName, chainId,
        // address.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
        // A null address binds NULL, which '=' never matches, so the call then resumes with null.
        _argIndex = 4;
        if (address == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, address);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TokenInfo>() {
            @Override
            public TokenInfo call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
                    final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
                    final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
                    final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
                    final TokenInfo _result;
                    // Only the first row is read. If several rows share these keys, the rest are
                    // ignored.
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
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        final String _tmpTokenSymbol;
                        if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
                            _tmpTokenSymbol = null;
                        } else {
                            _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
                        }
                        final BigInteger _tmpAmount;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAmount)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAmount);
                        }
                        _tmpAmount = __bigIntegerConverter.stringToObj(_tmp);
                        final int _tmpDecimals;
                        _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
                        final int _tmpDisplayState;
                        _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        final BigInteger _tmpDivideDecimals;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
                        }
                        _tmpDivideDecimals = __bigIntegerConverter.stringToObj(_tmp_1);
                        // The token is built straight from the row, with no joined columns.
                        _result = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
                    } else {
                        // null signals that no row exists for these keys in any displayState.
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

    @Override
    public Object hidden(final String address, Continuation<? super Unit> continuation) {
        // Suspends while the shared hidden statement sets displayState to -2 on every row with
        // that address. The true argument marks the work as a transaction for CoroutinesRoom.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired from the shared holder and must be released in the
                // outer finally, which follows after the transaction.
                final SupportSQLiteStatement _stmt = __preparedStmtOfHidden.acquire();
                int _argIndex = 1;
                // A null address binds NULL, which matches no row, so nothing changes.
                if (address == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, address);
                }
                // The update runs inside an explicit transaction. An exception from
                // executeUpdateDelete skips setTransactionSuccessful, so endTransaction rolls the
                // change back.
                try {
                    __db.beginTransaction();
                    try {
                        // Every row with this address is changed, on every wallet and chain, since
                        // the address is the only filter.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfHidden.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final TokenInfo token, Continuation<? super Unit> continuation) {
        // Inserts or replaces one row inside a transaction. The adapter binds the entity into its
        // shared INSERT OR REPLACE statement.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The explicit transaction commits only if the insert returns normally; a thrown
                // exception ends it without setTransactionSuccessful, so nothing is stored.
                __db.beginTransaction();
                try {
                    // An existing row with the same key is replaced, so this also serves as an
                    // upsert of every column.
                    __insertionAdapterOfTokenInfo.insert(token);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<TokenInfo> tokenList, Continuation<? super Unit> continuation) {
        // Writes the whole list inside one transaction. Either every row is stored or, if any
        // insert throws, none is committed.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // An empty list still opens and commits a transaction, with no rows changed.
                __db.beginTransaction();
                try {
                    // The adapter binds each element into the same compiled statement in list
                    // order. When two elements share a key, the later one replaces the earlier
                    // within this call.
                    __insertionAdapterOfTokenInfo.insert(tokenList);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertSeparateAddress(final TokenInfo token,
                                        Continuation<? super Unit> continuation) {
        // Runs the same INSERT OR REPLACE as insert, through the same adapter and inside its own
        // transaction.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Replacing on conflict means a second call with the same key overwrites the
                    // first row rather than adding another.
                    __insertionAdapterOfTokenInfo.insert(token);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object isSeparateAddressExist(String chainName, long chainId, int displayState,
                                         Continuation<? super Boolean> continuation) {
        // Reports whether any row on the chain has the given displayState, across all wallets,
        // since publicKey is not part of the query. EXISTS stops at the first matching row.
        final String _sql = "SELECT EXISTS (SELECT address from token_info where chainName=? and chainId=?  and displayState = ?)";
        final TreeMap _statementCandidate = RoomSQLiteQuery.queryPool;
        // Three arguments: chainName, chainId and displayState, in the SQL's order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (chainName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chainName);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, chainId);
        // displayState is bound as a long and compared with '=', so only that exact state counts.
        _argIndex = 3;
        _statement.bindLong(_argIndex, displayState);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Runs once without a transaction wrapper and resumes the caller with a Boolean.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Boolean _result;
                    // SELECT EXISTS returns one row, so moveToFirst succeeds and the null branches
                    // are only a guard.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        // EXISTS yields 1 or 0, which maps to true or false. A null chainName
                        // makes every comparison false, so the answer is then false.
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

    @Override
    public Object updateAll(final List<TokenInfo> tokenList, Continuation<? super Unit> continuation) {
        // Updates each TokenInfo in one transaction. An element whose keys match no row changes
        // nothing and raises no error, so updateAll does not insert missing tokens.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // All updates commit together. If any update throws, endTransaction runs without
                // setTransactionSuccessful and every change in the batch is rolled back.
                __db.beginTransaction();
                try {
                    // handleMultiple binds each element into the shared UPDATE OR REPLACE
                    // statement and runs it once per element, in list order.
                    __updateAdapterOfTokenInfo.handleMultiple(tokenList);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateDisplayStatus1(Continuation<? super Unit> continuation) {
        // Runs the table-wide update that turns displayState -1 and 0 into -2, inside a
        // transaction. There are no arguments to bind.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired here and released in the outer finally even
                // when the update throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDisplayStatus1.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // This affects every wallet and chain at once; calling it again finds no
                        // rows in states -1 or 0 and changes nothing.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfUpdateDisplayStatus1.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateDisplayStatus2(Continuation<? super Unit> continuation) {
        // Runs the table-wide move of displayState 1 to 2 inside a transaction. A second call
        // finds no rows still in state 1 and changes nothing.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDisplayStatus2.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // Every matching row changes in one statement, so observers of the
                        // LiveData query see all of them change together.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfUpdateDisplayStatus2.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateHiddenStatus(Continuation<? super Unit> continuation) {
        // Runs the table-wide move of displayState -3 to 2 inside a transaction. Afterwards those
        // rows meet the 1-or-2 filter used by the read queries.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHiddenStatus.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // With no rows in state -3 the statement changes nothing and still
                        // completes normally.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfUpdateHiddenStatus.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateState(final String publicKey, final String chainName, final long chainId,
                              final String address, final int state, final long updateTime,
                              Continuation<? super Unit> continuation) {
        // Sets displayState and updateTime for one wallet's token inside a transaction. If no row
        // matches, nothing changes and no row is created; use insert to add one.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired once for this call and released in the outer
                // finally.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
                // The two SET values take slots 1 and 2, ahead of the four WHERE filters,
                // following the SQL text rather than the parameter order.
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, state);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, updateTime);
                _argIndex = 3;
                // publicKey is compared with upper() on both sides, so a key written in different
                // letter case still matches the stored row.
                if (publicKey == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, publicKey);
                }
                _argIndex = 4;
                if (chainName == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, chainName);
                }
                _argIndex = 5;
                _stmt.bindLong(_argIndex, chainId);
                _argIndex = 6;
                // address must match exactly; a null address binds NULL and the update touches no
                // row.
                if (address == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, address);
                }
                // Binding is finished before the transaction begins. The update commits only if
                // executeUpdateDelete returns normally.
                try {
                    __db.beginTransaction();
                    try {
                        // Rows with different letter case in publicKey all match, so more than one
                        // row can be updated when the table holds such variants.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    // The shared statement is returned in every case, so the next caller of
                    // updateState can reuse it.
                    __preparedStmtOfUpdateState.release(_stmt);
                }
            }
        }, continuation);
    }
}
