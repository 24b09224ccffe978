/*
 * Builds and checks the SQLite schema behind PNDatabase and hands out one data-access object per
 * table group. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops, validates and
 * opens nine tables, and the factory carried in the passed configuration turns it into the real
 * open helper. onOpen stores the opened database in mDatabase and starts the invalidation tracker,
 * which watches the same nine table names listed in createInvalidationTracker. clearAllTables
 * empties every table in one transaction, and each DAO getter lazily builds its implementation
 * against this instance, all of them sharing its monitor.
 */
package com.zendetor.api.infrastructure.db;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zendetor.api.infrastructure.db.dao.AddressInfoDao;
import com.zendetor.api.infrastructure.db.dao.AddressInfoDao_Impl;
import com.zendetor.api.infrastructure.db.dao.EvmTransDao;
import com.zendetor.api.infrastructure.db.dao.EvmTransDao_Impl;
import com.zendetor.api.infrastructure.db.dao.KVDao;
import com.zendetor.api.infrastructure.db.dao.KVDao_Impl;
import com.zendetor.api.infrastructure.db.dao.NftInfoDao;
import com.zendetor.api.infrastructure.db.dao.NftInfoDao_Impl;
import com.zendetor.api.infrastructure.db.dao.RatesDao;
import com.zendetor.api.infrastructure.db.dao.RatesDao_Impl;
import com.zendetor.api.infrastructure.db.dao.SplTokenDao;
import com.zendetor.api.infrastructure.db.dao.SplTokenDao_Impl;
import com.zendetor.api.infrastructure.db.dao.TokenInfoDao;
import com.zendetor.api.infrastructure.db.dao.TokenInfoDao_Impl;
import com.zendetor.api.infrastructure.db.dao.TransDao;
import com.zendetor.api.infrastructure.db.dao.TransDao_Impl;
import com.zendetor.api.infrastructure.db.dao.WalletInfoDao;
import com.zendetor.api.infrastructure.db.dao.WalletInfoDao_Impl;
import androidx.room.util.TableInfo;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.util.DBUtil;
import com.zendetor.core.IteratorErrors;
import androidx.room.DatabaseConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every schema fact lives in three places that must agree: the CREATE statements in
 * createAllTables, the expected TableInfo in onValidateSchema, and the table list in
 * createInvalidationTracker and clearAllTables. Adding or altering a column means updating all of
 * them together.
 */
public final class PNDatabase_Impl extends PNDatabase {
  /**
   * Null until tokenInfoDao() first runs; volatile so a thread reading it outside the lock sees
   * either null or a fully built instance, never a half-constructed one.
   */
  private volatile TokenInfoDao _tokenInfoDao;

  /**
   * Filled lazily by tokenTransDao(); same volatile publication rule as the field above.
   */
  private volatile TransDao _transDao;

  /**
   * Filled lazily by evmTokenTransDao().
   */
  private volatile EvmTransDao _evmTransDao;

  /**
   * Filled lazily by nftDao().
   */
  private volatile NftInfoDao _nftInfoDao;

  /**
   * Filled lazily by splTokenDao().
   */
  private volatile SplTokenDao _splTokenDao;

  /**
   * Filled lazily by ratesDao().
   */
  private volatile RatesDao _ratesDao;

  /**
   * Filled lazily by addressInfoDao().
   */
  private volatile AddressInfoDao _addressInfoDao;

  /**
   * Filled lazily by walletInfoDao().
   */
  private volatile WalletInfoDao _walletInfoDao;

  /**
   * Filled lazily by kvDao().
   */
  private volatile KVDao _kVDao;

  /**
   * Produces the low-level helper that opens the database file; the schema logic lives entirely in
   * the anonymous delegate, while the file name, context and helper factory all come from the
   * configuration argument.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 10. Of the two strings passed after the anonymous class,
    // the first must equal the identity hash that createAllTables writes into room_master_table;
    // if an existing file holds a different hash, RoomOpenHelper refuses to open it as this
    // schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      // Runs on a fresh file. IF NOT EXISTS keeps each statement harmless if a table is already
      // there, so a partial earlier run does not make the whole create fail.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Composite key of four columns: one row per public key, chain name, chain id and token
        // address. The DEFAULT clauses here must match the default strings given to
        // TableInfo.Column in onValidateSchema character for character, or validation fails on a
        // freshly created file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `token_info` (`publicKey` TEXT NOT NULL, `chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `address` TEXT NOT NULL, `tokenSymbol` TEXT DEFAULT '', `amount` TEXT NOT NULL DEFAULT '0', `decimals` INTEGER NOT NULL DEFAULT 0, `displayState` INTEGER NOT NULL DEFAULT 0, `updateTime` INTEGER NOT NULL DEFAULT 0, `divideDecimals` TEXT NOT NULL DEFAULT '0', PRIMARY KEY(`publicKey`, `chainName`, `chainId`, `address`))");
        // Keyed by public key, chain name, chain id and hash, so storing the same hash again for
        // the same key and chain collides with the existing row instead of adding a duplicate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trans_info_evm` (`publicKey` TEXT NOT NULL, `chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `from` TEXT, `to` TEXT, `hash` TEXT NOT NULL, `value` TEXT, `data` TEXT, `gasLimit` TEXT, `gasSpent` TEXT, `gasPrice` TEXT, `fees` TEXT, `type` INTEGER, `nonce` TEXT, `maxPriorityFeePerGas` TEXT, `maxFeePerGas` TEXT, `timestamp` INTEGER NOT NULL, `status` INTEGER, `deserializedData` TEXT, PRIMARY KEY(`publicKey`, `chainName`, `chainId`, `hash`))");
        // The key order follows the PRIMARY KEY clause, not the column order, so tokenId is key
        // position 4 although it is declared near the end.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nft_info` (`chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `mint` TEXT NOT NULL, `image` TEXT NOT NULL, `symbol` TEXT NOT NULL, `name` TEXT NOT NULL, `sellerFeeBasisPoints` INTEGER, `description` TEXT, `externalUrl` TEXT, `animationUrl` TEXT, `solData` TEXT, `evmData` TEXT, `isSemiFungible` INTEGER, `tokenId` TEXT NOT NULL, `tokenBalance` INTEGER, `isScam` INTEGER NOT NULL, PRIMARY KEY(`chainName`, `chainId`, `mint`, `tokenId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trans_info` (`publicKey` TEXT NOT NULL, `chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `type` TEXT, `lamportsChange` INTEGER NOT NULL, `lamportsFee` INTEGER NOT NULL, `signature` TEXT NOT NULL, `blockTime` INTEGER NOT NULL, `status` TEXT NOT NULL, `data` TEXT, `mint` TEXT, `from` TEXT, `to` TEXT, `amountTransfered` INTEGER, `lamportsTransfered` INTEGER, PRIMARY KEY(`publicKey`, `chainName`, `chainId`, `signature`))");
        // third_pay defaults to -1 while most other defaults in this schema are 0 or empty text;
        // the validator expects the string "-1" for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `spl_token` (`chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `address` TEXT NOT NULL, `symbol` TEXT NOT NULL, `decimals` INTEGER NOT NULL, `name` TEXT NOT NULL, `logoURI` TEXT NOT NULL DEFAULT '', `source` INTEGER NOT NULL, `third_pay` INTEGER NOT NULL DEFAULT -1, PRIMARY KEY(`chainName`, `chainId`, `address`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rates` (`chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `address` TEXT NOT NULL, `type` TEXT NOT NULL, `rate` REAL NOT NULL DEFAULT 0, `market_cap` REAL NOT NULL, `change24` REAL NOT NULL, `vol24h` REAL NOT NULL, `lastUpdated` REAL NOT NULL, PRIMARY KEY(`chainName`, `chainId`, `address`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `address_info` (`publicKey` TEXT NOT NULL, `chain` TEXT NOT NULL, `address` TEXT NOT NULL, `name` TEXT NOT NULL, `createdTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `sortKey` INTEGER DEFAULT 0, PRIMARY KEY(`publicKey`, `chain`, `address`))");
        // Only address and walletName form the key, so one address can appear under several wallet
        // names, and chainName and chainId are ordinary columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wallet_info` (`address` TEXT NOT NULL, `walletName` TEXT NOT NULL, `chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `name` TEXT, `isSelected` INTEGER NOT NULL DEFAULT 0, `updateTime` INTEGER NOT NULL DEFAULT 0, `sortKey` INTEGER NOT NULL DEFAULT 0, `aaName` TEXT DEFAULT 'Smart Account', PRIMARY KEY(`address`, `walletName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `key_value` (`type` TEXT NOT NULL, `key` TEXT NOT NULL, `time` INTEGER NOT NULL, `value` TEXT, PRIMARY KEY(`type`, `key`))");
        // The master table holds a single row with id 42 carrying the identity hash; INSERT OR
        // REPLACE overwrites that row rather than adding another.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'efd5d5459e895c4a3b8a19ee9324bea1')");
      }

      // Drops the nine data tables; room_master_table is not touched here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `token_info`");
        _db.execSQL("DROP TABLE IF EXISTS `trans_info_evm`");
        _db.execSQL("DROP TABLE IF EXISTS `nft_info`");
        _db.execSQL("DROP TABLE IF EXISTS `trans_info`");
        _db.execSQL("DROP TABLE IF EXISTS `spl_token`");
        _db.execSQL("DROP TABLE IF EXISTS `rates`");
        _db.execSQL("DROP TABLE IF EXISTS `address_info`");
        _db.execSQL("DROP TABLE IF EXISTS `wallet_info`");
        _db.execSQL("DROP TABLE IF EXISTS `key_value`");
        List _callbacks = PNDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          Iterator _i = _callbacks.iterator();
          // any registered callback raises an error
          if (_i.hasNext()) {
            throw IteratorErrors.nextElementError(_i);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        List _callbacks = PNDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          Iterator _i = _callbacks.iterator();
          if (_i.hasNext()) {
            throw IteratorErrors.nextElementError(_i);
          }
        }
      }

      // Called each time a connection opens, after creation or migration.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised, since the tracker setup and
        // later DAO calls work against this stored handle.
        PNDatabase_Impl.this.mDatabase = _db;
        // Prepares change tracking on this connection so observers of the nine tables listed in
        // createInvalidationTracker receive notifications.
        PNDatabase_Impl.this.internalInitInvalidationTracker(_db);
        List _callbacks = PNDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          Iterator _i = _callbacks.iterator();
          if (_i.hasNext()) {
            throw IteratorErrors.nextElementError(_i);
          }
        }
      }

      // Runs before any migration step.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS content-sync triggers so they cannot fire while migrations rewrite
        // tables; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No post-migration work is needed because the schema has no FTS tables or views to rebuild.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table as it exists on disk with the shape the code expects, one table at a
      // time in the order they are created, and stops at the first mismatch, so later tables go
      // unchecked once one fails.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity matches the ten columns. Each Column takes the name, SQL type, a not-null
        // flag, the 1-based position in the primary key (0 when the column is not part of it) and
        // the default as SQL text.
        final HashMap<String, TableInfo.Column> _columnsTokenInfo = new HashMap<String, TableInfo.Column>(10);
        // publicKey, chainName, chainId and address take key positions 1 to 4, mirroring PRIMARY
        // KEY(`publicKey`, `chainName`, `chainId`, `address`) in createAllTables.
        _columnsTokenInfo.put("publicKey", new TableInfo.Column("publicKey", "TEXT", true, 1, null, 1));
        _columnsTokenInfo.put("chainName", new TableInfo.Column("chainName", "TEXT", true, 2, null, 1));
        _columnsTokenInfo.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 3, null, 1));
        _columnsTokenInfo.put("address", new TableInfo.Column("address", "TEXT", true, 4, null, 1));
        // The default is the literal SQL text including its quotes, here two single quotes,
        // because that is how the column default is read back from the file.
        _columnsTokenInfo.put("tokenSymbol", new TableInfo.Column("tokenSymbol", "TEXT", false, 0, "''", 1));
        _columnsTokenInfo.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, "'0'", 1));
        _columnsTokenInfo.put("decimals", new TableInfo.Column("decimals", "INTEGER", true, 0, "0", 1));
        _columnsTokenInfo.put("displayState", new TableInfo.Column("displayState", "INTEGER", true, 0, "0", 1));
        _columnsTokenInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, "0", 1));
        _columnsTokenInfo.put("divideDecimals", new TableInfo.Column("divideDecimals", "TEXT", true, 0, "'0'", 1));
        // Both sets stay empty because the CREATE statement declares no foreign keys or indices; a
        // real index on the file would then count as a mismatch.
        final HashSet _foreignKeysTokenInfo = new HashSet(0);
        final HashSet _indicesTokenInfo = new HashSet(0);
        final TableInfo _infoTokenInfo = new TableInfo("token_info", _columnsTokenInfo, _foreignKeysTokenInfo, _indicesTokenInfo);
        // Reads the actual columns, keys and indices of token_info from the open file for
        // comparison.
        final TableInfo _existingTokenInfo = TableInfo.read(_db, "token_info");
        // Any difference in name, type, nullability, key position or default makes the whole
        // validation fail.
        if (!_infoTokenInfo.equals(_existingTokenInfo)) {
          // The message carries both the expected and the found description so a mismatch can be
          // diagnosed from the log.
          return new RoomOpenHelper.ValidationResult(false, "token_info(com.zendetor.api.infrastructure.db.table.TokenInfo).\n"
                  + " Expected:\n" + _infoTokenInfo + "\n"
                  + " Found:\n" + _existingTokenInfo);
        }
        // Nineteen columns; hash is the fourth key column even though four nullable columns sit
        // between it and chainId.
        final HashMap<String, TableInfo.Column> _columnsTransInfoEvm = new HashMap<String, TableInfo.Column>(19);
        _columnsTransInfoEvm.put("publicKey", new TableInfo.Column("publicKey", "TEXT", true, 1, null, 1));
        _columnsTransInfoEvm.put("chainName", new TableInfo.Column("chainName", "TEXT", true, 2, null, 1));
        _columnsTransInfoEvm.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 3, null, 1));
        _columnsTransInfoEvm.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, 1));
        _columnsTransInfoEvm.put("to", new TableInfo.Column("to", "TEXT", false, 0, null, 1));
        _columnsTransInfoEvm.put("hash", new TableInfo.Column("hash", "TEXT", true, 4, null, 1));
        _columnsTransInfoEvm.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        _columnsTransInfoEvm.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsTransInfoEvm.put("gasLimit", new TableInfo.Column("gasLimit", "TEXT", false, 0, null, 1));
        _columnsTransInfoEvm.put("gasSpent", new TableInfo.Column("gasSpent", "TEXT", false, 0, null, 1));
        _columnsTransInfoEvm.put("gasPrice", new TableInfo.Column("gasPrice", "TEXT", false, 0, null, 1));
        _columnsTransInfoEvm.put("fees", new TableInfo.Column("fees", "TEXT", false, 0, null, 1));
        _columnsTransInfoEvm.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
        _columnsTransInfoEvm.put("nonce", new TableInfo.Column("nonce", "TEXT", false, 0, null, 1));
        _columnsTransInfoEvm.put("maxPriorityFeePerGas", new TableInfo.Column("maxPriorityFeePerGas", "TEXT", false, 0, null, 1));
        _columnsTransInfoEvm.put("maxFeePerGas", new TableInfo.Column("maxFeePerGas", "TEXT", false, 0, null, 1));
        // timestamp is the only not-null column in this table outside the key.
        _columnsTransInfoEvm.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsTransInfoEvm.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsTransInfoEvm.put("deserializedData", new TableInfo.Column("deserializedData", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysTransInfoEvm = new HashSet(0);
        final HashSet _indicesTransInfoEvm = new HashSet(0);
        final TableInfo _infoTransInfoEvm = new TableInfo("trans_info_evm", _columnsTransInfoEvm, _foreignKeysTransInfoEvm, _indicesTransInfoEvm);
        final TableInfo _existingTransInfoEvm = TableInfo.read(_db, "trans_info_evm");
        if (!_infoTransInfoEvm.equals(_existingTransInfoEvm)) {
          return new RoomOpenHelper.ValidationResult(false, "trans_info_evm(com.zendetor.api.infrastructure.db.table.TransInfoEvm).\n"
                  + " Expected:\n" + _infoTransInfoEvm + "\n"
                  + " Found:\n" + _existingTransInfoEvm);
        }
        // Sixteen columns; the key is chainName, chainId, mint and tokenId in that order.
        final HashMap<String, TableInfo.Column> _columnsNftInfo = new HashMap<String, TableInfo.Column>(16);
        _columnsNftInfo.put("chainName", new TableInfo.Column("chainName", "TEXT", true, 1, null, 1));
        _columnsNftInfo.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 2, null, 1));
        _columnsNftInfo.put("mint", new TableInfo.Column("mint", "TEXT", true, 3, null, 1));
        _columnsNftInfo.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsNftInfo.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, 1));
        _columnsNftInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsNftInfo.put("sellerFeeBasisPoints", new TableInfo.Column("sellerFeeBasisPoints", "INTEGER", false, 0, null, 1));
        _columnsNftInfo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsNftInfo.put("externalUrl", new TableInfo.Column("externalUrl", "TEXT", false, 0, null, 1));
        _columnsNftInfo.put("animationUrl", new TableInfo.Column("animationUrl", "TEXT", false, 0, null, 1));
        _columnsNftInfo.put("solData", new TableInfo.Column("solData", "TEXT", false, 0, null, 1));
        _columnsNftInfo.put("evmData", new TableInfo.Column("evmData", "TEXT", false, 0, null, 1));
        _columnsNftInfo.put("isSemiFungible", new TableInfo.Column("isSemiFungible", "INTEGER", false, 0, null, 1));
        // Key position 4, matching the PRIMARY KEY clause rather than the column's place in the
        // table.
        _columnsNftInfo.put("tokenId", new TableInfo.Column("tokenId", "TEXT", true, 4, null, 1));
        _columnsNftInfo.put("tokenBalance", new TableInfo.Column("tokenBalance", "INTEGER", false, 0, null, 1));
        _columnsNftInfo.put("isScam", new TableInfo.Column("isScam", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysNftInfo = new HashSet(0);
        final HashSet _indicesNftInfo = new HashSet(0);
        final TableInfo _infoNftInfo = new TableInfo("nft_info", _columnsNftInfo, _foreignKeysNftInfo, _indicesNftInfo);
        final TableInfo _existingNftInfo = TableInfo.read(_db, "nft_info");
        if (!_infoNftInfo.equals(_existingNftInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "nft_info(com.zendetor.api.infrastructure.db.table.NftInfo).\n"
                  + " Expected:\n" + _infoNftInfo + "\n"
                  + " Found:\n" + _existingNftInfo);
        }
        // Fifteen columns; signature fills key position 4.
        final HashMap<String, TableInfo.Column> _columnsTransInfo = new HashMap<String, TableInfo.Column>(15);
        _columnsTransInfo.put("publicKey", new TableInfo.Column("publicKey", "TEXT", true, 1, null, 1));
        _columnsTransInfo.put("chainName", new TableInfo.Column("chainName", "TEXT", true, 2, null, 1));
        _columnsTransInfo.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 3, null, 1));
        _columnsTransInfo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsTransInfo.put("lamportsChange", new TableInfo.Column("lamportsChange", "INTEGER", true, 0, null, 1));
        _columnsTransInfo.put("lamportsFee", new TableInfo.Column("lamportsFee", "INTEGER", true, 0, null, 1));
        _columnsTransInfo.put("signature", new TableInfo.Column("signature", "TEXT", true, 4, null, 1));
        _columnsTransInfo.put("blockTime", new TableInfo.Column("blockTime", "INTEGER", true, 0, null, 1));
        // status is TEXT and not null here, unlike the nullable INTEGER status column in
        // trans_info_evm.
        _columnsTransInfo.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsTransInfo.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsTransInfo.put("mint", new TableInfo.Column("mint", "TEXT", false, 0, null, 1));
        _columnsTransInfo.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, 1));
        _columnsTransInfo.put("to", new TableInfo.Column("to", "TEXT", false, 0, null, 1));
        _columnsTransInfo.put("amountTransfered", new TableInfo.Column("amountTransfered", "INTEGER", false, 0, null, 1));
        _columnsTransInfo.put("lamportsTransfered", new TableInfo.Column("lamportsTransfered", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysTransInfo = new HashSet(0);
        final HashSet _indicesTransInfo = new HashSet(0);
        final TableInfo _infoTransInfo = new TableInfo("trans_info", _columnsTransInfo, _foreignKeysTransInfo, _indicesTransInfo);
        final TableInfo _existingTransInfo = TableInfo.read(_db, "trans_info");
        if (!_infoTransInfo.equals(_existingTransInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "trans_info(com.zendetor.api.infrastructure.db.table.TransInfo).\n"
                  + " Expected:\n" + _infoTransInfo + "\n"
                  + " Found:\n" + _existingTransInfo);
        }
        // Nine columns keyed by chainName, chainId and address.
        final HashMap<String, TableInfo.Column> _columnsSplToken = new HashMap<String, TableInfo.Column>(9);
        _columnsSplToken.put("chainName", new TableInfo.Column("chainName", "TEXT", true, 1, null, 1));
        _columnsSplToken.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 2, null, 1));
        _columnsSplToken.put("address", new TableInfo.Column("address", "TEXT", true, 3, null, 1));
        _columnsSplToken.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, 1));
        _columnsSplToken.put("decimals", new TableInfo.Column("decimals", "INTEGER", true, 0, null, 1));
        _columnsSplToken.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSplToken.put("logoURI", new TableInfo.Column("logoURI", "TEXT", true, 0, "''", 1));
        _columnsSplToken.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, 1));
        // The expected default "-1" must match the DEFAULT -1 in the CREATE statement.
        _columnsSplToken.put("third_pay", new TableInfo.Column("third_pay", "INTEGER", true, 0, "-1", 1));
        final HashSet _foreignKeysSplToken = new HashSet(0);
        final HashSet _indicesSplToken = new HashSet(0);
        final TableInfo _infoSplToken = new TableInfo("spl_token", _columnsSplToken, _foreignKeysSplToken, _indicesSplToken);
        final TableInfo _existingSplToken = TableInfo.read(_db, "spl_token");
        if (!_infoSplToken.equals(_existingSplToken)) {
          return new RoomOpenHelper.ValidationResult(false, "spl_token(com.zendetor.api.infrastructure.db.table.SplToken).\n"
                  + " Expected:\n" + _infoSplToken + "\n"
                  + " Found:\n" + _existingSplToken);
        }
        // Only rate has a default; the other REAL columns are not null with no default, so every
        // insert must supply them.
        final HashMap<String, TableInfo.Column> _columnsRates = new HashMap<String, TableInfo.Column>(9);
        _columnsRates.put("chainName", new TableInfo.Column("chainName", "TEXT", true, 1, null, 1));
        _columnsRates.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 2, null, 1));
        _columnsRates.put("address", new TableInfo.Column("address", "TEXT", true, 3, null, 1));
        _columnsRates.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsRates.put("rate", new TableInfo.Column("rate", "REAL", true, 0, "0", 1));
        _columnsRates.put("market_cap", new TableInfo.Column("market_cap", "REAL", true, 0, null, 1));
        _columnsRates.put("change24", new TableInfo.Column("change24", "REAL", true, 0, null, 1));
        _columnsRates.put("vol24h", new TableInfo.Column("vol24h", "REAL", true, 0, null, 1));
        _columnsRates.put("lastUpdated", new TableInfo.Column("lastUpdated", "REAL", true, 0, null, 1));
        final HashSet _foreignKeysRates = new HashSet(0);
        final HashSet _indicesRates = new HashSet(0);
        final TableInfo _infoRates = new TableInfo("rates", _columnsRates, _foreignKeysRates, _indicesRates);
        final TableInfo _existingRates = TableInfo.read(_db, "rates");
        if (!_infoRates.equals(_existingRates)) {
          return new RoomOpenHelper.ValidationResult(false, "rates(com.zendetor.api.infrastructure.db.table.Rates).\n"
                  + " Expected:\n" + _infoRates + "\n"
                  + " Found:\n" + _existingRates);
        }
        // The key uses a column named chain instead of the chainName used by the other tables.
        final HashMap<String, TableInfo.Column> _columnsAddressInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsAddressInfo.put("publicKey", new TableInfo.Column("publicKey", "TEXT", true, 1, null, 1));
        _columnsAddressInfo.put("chain", new TableInfo.Column("chain", "TEXT", true, 2, null, 1));
        _columnsAddressInfo.put("address", new TableInfo.Column("address", "TEXT", true, 3, null, 1));
        _columnsAddressInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsAddressInfo.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0, null, 1));
        _columnsAddressInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        // The only nullable column here, with default 0.
        _columnsAddressInfo.put("sortKey", new TableInfo.Column("sortKey", "INTEGER", false, 0, "0", 1));
        final HashSet _foreignKeysAddressInfo = new HashSet(0);
        final HashSet _indicesAddressInfo = new HashSet(0);
        final TableInfo _infoAddressInfo = new TableInfo("address_info", _columnsAddressInfo, _foreignKeysAddressInfo, _indicesAddressInfo);
        final TableInfo _existingAddressInfo = TableInfo.read(_db, "address_info");
        if (!_infoAddressInfo.equals(_existingAddressInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "address_info(com.zendetor.api.infrastructure.db.table.AddressInfo).\n"
                  + " Expected:\n" + _infoAddressInfo + "\n"
                  + " Found:\n" + _existingAddressInfo);
        }
        // Only the first two columns carry key positions; the rest are marked 0.
        final HashMap<String, TableInfo.Column> _columnsWalletInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsWalletInfo.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, 1));
        _columnsWalletInfo.put("walletName", new TableInfo.Column("walletName", "TEXT", true, 2, null, 1));
        _columnsWalletInfo.put("chainName", new TableInfo.Column("chainName", "TEXT", true, 0, null, 1));
        _columnsWalletInfo.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 0, null, 1));
        _columnsWalletInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsWalletInfo.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, "0", 1));
        _columnsWalletInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, "0", 1));
        _columnsWalletInfo.put("sortKey", new TableInfo.Column("sortKey", "INTEGER", true, 0, "0", 1));
        // Nullable text whose expected default keeps its single quotes, matching the CREATE
        // statement.
        _columnsWalletInfo.put("aaName", new TableInfo.Column("aaName", "TEXT", false, 0, "'Smart Account'", 1));
        final HashSet _foreignKeysWalletInfo = new HashSet(0);
        final HashSet _indicesWalletInfo = new HashSet(0);
        final TableInfo _infoWalletInfo = new TableInfo("wallet_info", _columnsWalletInfo, _foreignKeysWalletInfo, _indicesWalletInfo);
        final TableInfo _existingWalletInfo = TableInfo.read(_db, "wallet_info");
        if (!_infoWalletInfo.equals(_existingWalletInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "wallet_info(com.zendetor.api.infrastructure.db.table.WalletInfo).\n"
                  + " Expected:\n" + _infoWalletInfo + "\n"
                  + " Found:\n" + _existingWalletInfo);
        }
        // Four columns keyed by type then key.
        final HashMap<String, TableInfo.Column> _columnsKeyValue = new HashMap<String, TableInfo.Column>(4);
        _columnsKeyValue.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, 1));
        _columnsKeyValue.put("key", new TableInfo.Column("key", "TEXT", true, 2, null, 1));
        _columnsKeyValue.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsKeyValue.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysKeyValue = new HashSet(0);
        final HashSet _indicesKeyValue = new HashSet(0);
        final TableInfo _infoKeyValue = new TableInfo("key_value", _columnsKeyValue, _foreignKeysKeyValue, _indicesKeyValue);
        final TableInfo _existingKeyValue = TableInfo.read(_db, "key_value");
        if (!_infoKeyValue.equals(_existingKeyValue)) {
          return new RoomOpenHelper.ValidationResult(false, "key_value(com.zendetor.api.infrastructure.db.table.KeyValue).\n"
                  + " Expected:\n" + _infoKeyValue + "\n"
                  + " Found:\n" + _existingKeyValue);
        }
        // Reached only after all nine tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "efd5d5459e895c4a3b8a19ee9324bea1", "95f16b9f5f5a52afcb0722c38207b904");
    // Context and file name are taken straight from the configuration, so the file opened is
    // whatever name the builder supplied.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // Bundles the RoomOpenHelper callback with the file details; the two false flags are passed
    // through to the helper factory unchanged.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory, also from the configuration, builds the concrete helper, so swapping factories
    // changes the SQLite backend without touching the schema code.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Builds the tracker that records which tables change so observers can be told.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table left out of this list would never notify observers when it changes, so the list must
    // match the tables created above.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "token_info","trans_info_evm","nft_info","trans_info","spl_token","rates","address_info","wallet_info","key_value");
  }

  /**
   * Deletes every row from all nine tables while keeping the tables themselves.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM below are blocking file
    // work.
    assertNotMainThread();
    // Gets the writable connection before the transaction begins, so the finally block has a
    // handle even if a delete fails.
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      // All nine deletes share one transaction: either every table is emptied or, on an exception,
      // the missing setTransactionSuccessful call makes endTransaction roll them all back.
      beginTransaction();
      _db.execSQL("DELETE FROM `token_info`");
      _db.execSQL("DELETE FROM `trans_info_evm`");
      _db.execSQL("DELETE FROM `nft_info`");
      _db.execSQL("DELETE FROM `trans_info`");
      _db.execSQL("DELETE FROM `spl_token`");
      _db.execSQL("DELETE FROM `rates`");
      _db.execSQL("DELETE FROM `address_info`");
      _db.execSQL("DELETE FROM `wallet_info`");
      _db.execSQL("DELETE FROM `key_value`");
      setTransactionSuccessful();
    } finally {
      // Runs on success or failure, closing the transaction opened above.
      endTransaction();
      // A full checkpoint copies write-ahead log pages back into the main file; the cursor is
      // closed at once since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when an outer transaction is still open the
      // rows are gone but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing; the
   * database checks these against the converters it was given.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // One entry per DAO, nine in total, matching the nine getters below.
    _typeConvertersMap.put(TokenInfoDao.class, TokenInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransDao.class, TransDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EvmTransDao.class, EvmTransDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NftInfoDao.class, NftInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SplTokenDao.class, SplTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RatesDao.class, RatesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddressInfoDao.class, AddressInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WalletInfoDao.class, WalletInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KVDao.class, KVDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns a new empty set on each call: no auto-migration specs are needed.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Ignores the spec map and returns a new empty list, so no automatic migrations come from this
   * class.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation: the volatile read skips the lock once the DAO exists, and the
   * second null check inside the lock stops two racing threads from both building one.
   */
  @Override
  public TokenInfoDao tokenInfoDao() {
    if (_tokenInfoDao != null) {
      return _tokenInfoDao;
    } else {
      // Locks on the database object itself, the same monitor every DAO getter here uses, so
      // first-time creation of different DAOs is serialised.
      synchronized(this) {
        if(_tokenInfoDao == null) {
          // The DAO is built with this database, so it shares the connection and invalidation
          // tracker set up in onOpen.
          _tokenInfoDao = new TokenInfoDao_Impl(this);
        }
        return _tokenInfoDao;
      }
    }
  }

  /**
   * Same lazy pattern as tokenInfoDao; the method name differs from the DAO type but it returns
   * the single TransDao for this database.
   */
  @Override
  public TransDao tokenTransDao() {
    if (_transDao != null) {
      return _transDao;
    } else {
      synchronized(this) {
        if(_transDao == null) {
          _transDao = new TransDao_Impl(this);
        }
        return _transDao;
      }
    }
  }

  /**
   * Lazily builds and caches the single EvmTransDao for this database.
   */
  @Override
  public EvmTransDao evmTokenTransDao() {
    if (_evmTransDao != null) {
      return _evmTransDao;
    } else {
      synchronized(this) {
        if(_evmTransDao == null) {
          _evmTransDao = new EvmTransDao_Impl(this);
        }
        return _evmTransDao;
      }
    }
  }

  /**
   * Lazily builds and caches the single NftInfoDao.
   */
  @Override
  public NftInfoDao nftDao() {
    if (_nftInfoDao != null) {
      return _nftInfoDao;
    } else {
      synchronized(this) {
        if(_nftInfoDao == null) {
          _nftInfoDao = new NftInfoDao_Impl(this);
        }
        return _nftInfoDao;
      }
    }
  }

  /**
   * Lazily builds and caches the single SplTokenDao.
   */
  @Override
  public SplTokenDao splTokenDao() {
    if (_splTokenDao != null) {
      return _splTokenDao;
    } else {
      synchronized(this) {
        if(_splTokenDao == null) {
          _splTokenDao = new SplTokenDao_Impl(this);
        }
        return _splTokenDao;
      }
    }
  }

  /**
   * Lazily builds and caches the single RatesDao.
   */
  @Override
  public RatesDao ratesDao() {
    if (_ratesDao != null) {
      return _ratesDao;
    } else {
      synchronized(this) {
        if(_ratesDao == null) {
          _ratesDao = new RatesDao_Impl(this);
        }
        return _ratesDao;
      }
    }
  }

  /**
   * Lazily builds and caches the single AddressInfoDao.
   */
  @Override
  public AddressInfoDao addressInfoDao() {
    if (_addressInfoDao != null) {
      return _addressInfoDao;
    } else {
      synchronized(this) {
        if(_addressInfoDao == null) {
          _addressInfoDao = new AddressInfoDao_Impl(this);
        }
        return _addressInfoDao;
      }
    }
  }

  /**
   * Lazily builds and caches the single WalletInfoDao.
   */
  @Override
  public WalletInfoDao walletInfoDao() {
    if (_walletInfoDao != null) {
      return _walletInfoDao;
    } else {
      synchronized(this) {
        if(_walletInfoDao == null) {
          _walletInfoDao = new WalletInfoDao_Impl(this);
        }
        return _walletInfoDao;
      }
    }
  }

  /**
   * Lazily builds and caches the single KVDao; after the first call every caller receives the same
   * instance.
   */
  @Override
  public KVDao kvDao() {
    if (_kVDao != null) {
      return _kVDao;
    } else {
      synchronized(this) {
        if(_kVDao == null) {
          _kVDao = new KVDao_Impl(this);
        }
        return _kVDao;
      }
    }
  }
}
