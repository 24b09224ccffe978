/*
 * Defines the Room migration steps that carry the local database schema from version 1 up to 10,
 * one object per version pair. Each step runs raw SQL against the open database, and Room chains
 * the steps whose start and end versions lead from the stored version to the current one, running
 * them in order. Later steps rely on earlier ones: 4 to 5 reads the wallet table made by 1 to 2,
 * and 7 to 8 alters the wallet_info table made by 4 to 5.
 */
package com.zendetor.api.infrastructure.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DBMIGRATIONScripts {

    /**
     * Creates the first wallet table, keyed on address plus type, so one address may appear once
     * per wallet type.
     */
    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE `wallet` ( `address` TEXT NOT NULL, `type` TEXT NOT NULL, `chainName` TEXT NOT NULL, `chainId` Integer NOT NULL, `name` TEXT, `privateKey` TEXT,PRIMARY KEY(`address`,`type`)) ")

        }
    }

    /**
     * Adds a key-value store whose rows are unique per type and key pair; value may be null while
     * time is required.
     */
    val MIGRATION_3_4: Migration = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE `key_value` ( `type` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT , `time` Integer NOT NULL,   PRIMARY KEY(`type`,`key`))")
        }
    }

    /**
     * Moves wallet rows into the new wallet_info table, renaming types and turning chain names
     * into numeric ids, then drops the old table.
     */
    val MIGRATION_4_5: Migration = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // add source column to spl_token
            database.execSQL(
                " ALTER TABLE `spl_token` ADD COLUMN `source` INTEGER NOT NULL DEFAULT 0 "
            )
            // create new wallet info table
            database.execSQL(
                " CREATE TABLE `wallet_info`  (`address` TEXT NOT NULL, `walletName` TEXT NOT NULL, `chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `name` TEXT, `isSelected` INTEGER NOT NULL DEFAULT 0, `updateTime` INTEGER NOT NULL DEFAULT 0, `sortKey` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`address`, `walletName`))"
            )
            // The copy must run before the drop below, since wallet is its only source. type
            // becomes walletName: 'CONNET_METAMASK' gives 'MetaMask', while an unlisted type such
            // as 'X' is copied unchanged. chainName with chainIdName picks chainId: 'Ethereum'
            // with 'Goerli' gives 5, and any pair not listed falls to 1. If two rows for one
            // address end up with the same walletName, the plain INSERT breaks the wallet_info
            // primary key and the migration fails.
            database.execSQL(
                """
                  INSERT INTO `wallet_info` (`address`, `walletName`, `chainName`, `chainId`, `name`, `isSelected`, `updateTime`, `sortKey`)
                  SELECT `address`,
                      CASE
                          WHEN `type` = 'PN_WALLET' THEN 'Particle'
                          WHEN `type` = 'ETH_IMPORT' THEN 'EVM Connect'
                          WHEN `type` = 'SOL_IMPORT' THEN 'Solana Connect'
                          WHEN `type` = 'CONNET_METAMASK' THEN 'MetaMask'
                          WHEN `type` = 'CONNET_RAINBOW' THEN 'Rainbow'
                          WHEN `type` = 'CONNET_TRUST' THEN 'Trust'
                          WHEN `type` = 'CONNET_IMTOKEN' THEN 'ImToken'
                          WHEN `type` = 'CONNET_BITKEEP' THEN 'BitKeep'
                          WHEN `type` = 'CONNET_WALLET' THEN 'WalletConnect'
                          WHEN `type` = 'CONNET_PHANTOM' THEN 'Phantom'
                          ELSE `type`
                      END,
                  `chainName`,
                  CASE 
                        WHEN chainName = 'Solana' AND chainIdName = 'Mainnet' THEN 101
                        WHEN chainName = 'Solana' AND chainIdName = 'Testnet' THEN 102
                        WHEN chainName = 'Solana' AND chainIdName = 'Devnet' THEN 103
                        WHEN chainName = 'Ethereum' AND chainIdName = 'Mainnet' THEN 1
                        WHEN chainName = 'Ethereum' AND chainIdName = 'Goerli' THEN 5
                        WHEN chainName = 'Ethereum' AND chainIdName = 'Sepolia' THEN 11155111
                        WHEN chainName = 'BSC' AND chainIdName = 'Mainnet' THEN 56
                        WHEN chainName = 'BSC' AND chainIdName = 'Testnet' THEN 97
                        WHEN chainName = 'Polygon' AND chainIdName = 'Mainnet' THEN 137
                        WHEN chainName = 'Polygon' AND chainIdName = 'Mumbai' THEN 80001
                        WHEN chainName = 'Avalanche' AND chainIdName = 'Mainnet' THEN 43114
                        WHEN chainName = 'Avalanche' AND chainIdName = 'Testnet' THEN 43113
                        WHEN chainName = 'Fantom' AND chainIdName = 'Mainnet' THEN 250
                        WHEN chainName = 'Fantom' AND chainIdName = 'Testnet' THEN 4002
                        WHEN chainName = 'Arbitrum' AND chainIdName = 'One' THEN 42161
                        WHEN chainName = 'Arbitrum' AND chainIdName = 'Nova' THEN 42170
                        WHEN chainName = 'Arbitrum' AND chainIdName = 'Goerli' THEN 421613
                        WHEN chainName = 'Moonbeam' AND chainIdName = 'Mainnet' THEN 1284
                        WHEN chainName = 'Moonbeam' AND chainIdName = 'Testnet' THEN 1287
                        WHEN chainName = 'Moonriver' AND chainIdName = 'Mainnet' THEN 1285
                        WHEN chainName = 'Moonriver' AND chainIdName = 'Testnet' THEN 1287
                        WHEN chainName = 'Heco' AND chainIdName = 'Mainnet' THEN 128
                        WHEN chainName = 'Aurora' AND chainIdName = 'Mainnet' THEN 1313161554
                        WHEN chainName = 'Aurora' AND chainIdName = 'Testnet' THEN 1313161555
                        WHEN chainName = 'Optimism' AND chainIdName = 'Mainnet' THEN 10
                        WHEN chainName = 'Optimism' AND chainIdName = 'Goerli' THEN 420
                        WHEN chainName = 'KCC' AND chainIdName = 'Mainnet' THEN 321
                        WHEN chainName = 'KCC' AND chainIdName = 'Testnet' THEN 322
                        WHEN chainName = 'Harmony' AND chainIdName = 'Mainnet' THEN 1666600000
                        WHEN chainName = 'Harmony' AND chainIdName = 'Testnet' THEN 1666700000
                        WHEN chainName = 'PlatON' AND chainIdName = 'Mainnet' THEN 210425
                        WHEN chainName = 'PlatON' AND chainIdName = 'Testnet' THEN 2206132
                        WHEN chainName = 'Tron' AND chainIdName = 'Mainnet' THEN 728126428
                        WHEN chainName = 'Tron' AND chainIdName = 'Shasta' THEN 2494104990
                        WHEN chainName = 'Tron' AND chainIdName = 'Nile' THEN 3448148188
                        WHEN chainName = 'OKC' AND chainIdName = 'Mainnet' THEN 66
                        WHEN chainName = 'OKC' AND chainIdName = 'Testnet' THEN 65
                        WHEN chainName = 'ThunderCore' AND chainIdName = 'Mainnet' THEN 108
                        WHEN chainName = 'ThunderCore' AND chainIdName = 'Testnet' THEN 18
                        WHEN chainName = 'Cronos' AND chainIdName = 'Mainnet' THEN 25
                        WHEN chainName = 'Cronos' AND chainIdName = 'Testnet' THEN 338
                        WHEN chainName = 'OasisEmerald' AND chainIdName = 'Mainnet' THEN 42262
                        WHEN chainName = 'OasisEmerald' AND chainIdName = 'Testnet' THEN 42261
                        WHEN chainName = 'Gnosis' AND chainIdName = 'Mainnet' THEN 100
                        WHEN chainName = 'Gnosis' AND chainIdName = 'Testnet' THEN 10200
                        WHEN chainName = 'Celo' AND chainIdName = 'Mainnet' THEN 42220
                        WHEN chainName = 'Celo' AND chainIdName = 'Testnet' THEN 44787
                        WHEN chainName = 'Klaytn' AND chainIdName = 'Mainnet' THEN 8217
                        WHEN chainName = 'Klaytn' AND chainIdName = 'Testnet' THEN 1001
                         ELSE 1
                      END,
                  `name`,
                  `isSelected`,
                  `updateTime`,
                  `sortKey`
                  FROM `wallet`
                        """
            )
            // The old table is removed only after its rows are copied; from here on wallet_info is
            // the only wallet store.
            database.execSQL(
                "DROP TABLE `wallet`"
            )
        }
    }

    /**
     * Existing NFT rows get isScam 0; SQLite needs the default because a NOT NULL column added by
     * ALTER TABLE must have one.
     */
    val MIGRATION_5_6: Migration = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                " ALTER TABLE `nft_info` ADD COLUMN `isScam` INTEGER NOT NULL DEFAULT 0 "
            )
        }
    }

    /**
     * Adds a nullable column, so existing EVM transaction rows read it as NULL.
     */
    val MIGRATION_6_7: Migration = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                " ALTER TABLE `trans_info_evm` ADD COLUMN `deserializedData` TEXT  "
            )
        }
    }
    /**
     * Adds the aaName column to wallet_info with a default label.
     */
    val MIGRATION_7_8: Migration = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                " ALTER TABLE `wallet_info` ADD COLUMN `aaName` TEXT  DEFAULT 'Smart Account' "
            )
            // With no WHERE clause, every wallet_info row gets the same label as the column
            // default.
            database.execSQL(
                "UPDATE `wallet_info` SET `aaName` = 'Smart Account'"
            )
        }
    }

    /**
     * Registers a step for the 8 to 9 bump even though nothing changes, so Room has an unbroken
     * path and does not fall back to wiping the database.
     */
    val MIGRATION_8_9: Migration = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // no schema changes in this version
        }
    }


    /**
     * Ensures spl_token has a third_pay column defaulting to -1, taking one of two routes
     * depending on whether the column already exists.
     */
    val MIGRATION_9_10: Migration = object : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val cursor = database.query("PRAGMA table_info(`spl_token`)")
            var hasColumn = false
            while (cursor.moveToNext()) {
                if (cursor.getString(cursor.getColumnIndexOrThrow("name")) == "third_pay") {
                    hasColumn = true
                    break
                }
            }
            // The cursor is closed before any further SQL runs on the same database.
            cursor.close()

            if (!hasColumn) {
                // Column absent: it is added in place, and every existing row reads -1.
                database.execSQL("ALTER TABLE `spl_token` ADD COLUMN `third_pay` INTEGER NOT NULL DEFAULT -1")
            } else {
                // Column present: a replacement table is built with the expected layout, keyed on
                // chainName, chainId and address.
                database.execSQL("CREATE TABLE IF NOT EXISTS `spl_token_new` (`chainName` TEXT NOT NULL, `symbol` TEXT NOT NULL, `third_pay` INTEGER NOT NULL DEFAULT -1, `address` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `decimals` INTEGER NOT NULL, `name` TEXT NOT NULL, `logoURI` TEXT NOT NULL DEFAULT '', `source` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`chainName`, `chainId`, `address`))")

                // third_pay is left out of the copy, so every row takes the default: a token that
                // held 3 now holds -1. Rows sharing chainName, chainId and address would break the
                // new primary key and fail the INSERT.
                database.execSQL("INSERT INTO spl_token_new (chainName, symbol, address, chainId, decimals, name, logoURI, source) SELECT chainName, symbol, address, chainId, decimals, name, logoURI, source FROM spl_token")

                // Drop and then rename, so the rebuilt table takes over the spl_token name the
                // entity expects.
                database.execSQL("DROP TABLE spl_token")

                database.execSQL("ALTER TABLE spl_token_new RENAME TO spl_token")
            }
        }
    }

}
