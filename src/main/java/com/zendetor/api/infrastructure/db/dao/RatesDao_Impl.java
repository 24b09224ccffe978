/*
 * Keeps token prices in the rates table. insertAll upserts a batch of prices in one transaction,
 * getRate reads the price of one token on one chain, and deleteAll drops every price of a chain.
 * Writes use the insertion adapter or the shared delete statement built in the constructor.
 * getRate binds a RoomSQLiteQuery once and releases it after its single run.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.table.Rates;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO over the rates table: one fiat price per chainName, chainId and token address.
 */
public final class RatesDao_Impl implements RatesDao {
  /**
   * The database that every statement here is built on and runs against.
   */
  private final RoomDatabase __db;

  /**
   * Binds a Rates into the nine-column upsert, one parameter per field in column order.
   */
  private final EntityInsertionAdapter<Rates> __insertionAdapterOfRates;

  /**
   * Shared statement that deletes every price of one chainName and chainId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RatesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRates = new EntityInsertionAdapter<Rates>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE keeps one price per key, the newest written.
        return "INSERT OR REPLACE INTO `rates` (`chainName`,`chainId`,`address`,`type`,`rate`,`market_cap`,`change24`,`vol24h`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Rates value) {
        // Strings are null-checked and bound as NULL. chainId and the five doubles are primitives
        // and are always bound.
        if (value.getChainName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChainName());
        }
        stmt.bindLong(2, value.getChainId());
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        stmt.bindDouble(5, value.getRate());
        // marketCap goes to the market_cap column as parameter 6.
        stmt.bindDouble(6, value.getMarketCap());
        stmt.bindDouble(7, value.getChange24());
        stmt.bindDouble(8, value.getVol24h());
        stmt.bindDouble(9, value.getLastUpdated());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM rates WHERE chainName=? and chainId=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<Rates> rates, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted inside one transaction, so an exception on any row rolls
          // back the entire batch.
          __insertionAdapterOfRates.insert(rates);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getRate(final String chainName, final long chainId, final String address,
      final Continuation<? super Double> continuation) {
    // Rows are matched on chainName, chainId and address, whatever the currency type; the row with
    // the largest lastUpdated wins.
    final String _sql = "SELECT rate FROM rates WHERE chainName=? and chainId=? and address=? ORDER BY lastUpdated DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (chainName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, chainName);
    }
    // chainId is a primitive long and is always bound.
    _statement.bindLong(2, chainId);
    if (address == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, address);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No row, or a NULL rate, gives null.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            return _cursor.getDouble(0);
          }
          return null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final String chainName, final long chainId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction and goes back in the outer finally,
        // whether the delete commits or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        // A null chainName binds NULL, and since NULL never equals anything in SQL, that call
        // deletes nothing.
        if (chainName == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, chainName);
        }
        _stmt.bindLong(2, chainId);
        try {
          __db.beginTransaction();
          try {
            // Removes every address and currency of that chain at once.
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
    }, continuation);
  }

  // This DAO needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
