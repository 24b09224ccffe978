/*
 * Hands out the DAOs of the wallet database. Every property getter asks DBMananger.database for
 * its DAO again on each read and keeps no reference of its own. Each get function only returns the
 * matching property, so both forms reach the DAO through the same getter.
 */
package com.zendetor.api.service

import com.zendetor.api.infrastructure.db.DBMananger
import com.zendetor.api.infrastructure.db.dao.AddressInfoDao
import com.zendetor.api.infrastructure.db.dao.EvmTransDao
import com.zendetor.api.infrastructure.db.dao.KVDao
import com.zendetor.api.infrastructure.db.dao.NftInfoDao
import com.zendetor.api.infrastructure.db.dao.RatesDao
import com.zendetor.api.infrastructure.db.dao.SplTokenDao
import com.zendetor.api.infrastructure.db.dao.TokenInfoDao
import com.zendetor.api.infrastructure.db.dao.TransDao
import com.zendetor.api.infrastructure.db.dao.WalletInfoDao

/**
 * The DAOs of the local wallet database (DBMananger.database, file "pd.db"). The first use opens
 * the database. Callers read each DAO both as a property (`DBService.tokenInfoDao`) and as a call
 * (`DBService.getTokenInfoDao()`); the properties keep other JVM names so both forms exist.
 */
object DBService {

    /**
     * Without this JvmName, the getter would compile to getTokenInfoDao() and clash with the
     * function of that name below.
     */
    @get:JvmName("tokenInfoDaoValue")
    val tokenInfoDao: TokenInfoDao
        get() = DBMananger.database.tokenInfoDao()

    @get:JvmName("splTokenDaoValue")
    val splTokenDao: SplTokenDao
        get() = DBMananger.database.splTokenDao()

    @get:JvmName("ratesDaoValue")
    val ratesDao: RatesDao
        get() = DBMananger.database.ratesDao()

    /**
     * The property names differ from the database's own: transDao reads tokenTransDao(),
     * evmTransDao reads evmTokenTransDao() and nftInfoDao reads nftDao().
     */
    @get:JvmName("transDaoValue")
    val transDao: TransDao
        get() = DBMananger.database.tokenTransDao()

    @get:JvmName("evmTransDaoValue")
    val evmTransDao: EvmTransDao
        get() = DBMananger.database.evmTokenTransDao()

    @get:JvmName("nftInfoDaoValue")
    val nftInfoDao: NftInfoDao
        get() = DBMananger.database.nftDao()

    @get:JvmName("addressInfoDaoValue")
    val addressInfoDao: AddressInfoDao
        get() = DBMananger.database.addressInfoDao()

    @get:JvmName("walletInfoDaoValue")
    val walletInfoDao: WalletInfoDao
        get() = DBMananger.database.walletInfoDao()

    /**
     * The same rule applies here: kvDaoValue frees the JVM name getKvDao for the function below.
     */
    @get:JvmName("kvDaoValue")
    val kvDao: KVDao
        get() = DBMananger.database.kvDao()

    /**
     * These functions add nothing to the properties, so a change of DAO source belongs in the
     * property getter.
     */
    fun getTokenInfoDao(): TokenInfoDao = tokenInfoDao

    fun getSplTokenDao(): SplTokenDao = splTokenDao

    fun getRatesDao(): RatesDao = ratesDao

    fun getTransDao(): TransDao = transDao

    fun getEvmTransDao(): EvmTransDao = evmTransDao

    fun getNftInfoDao(): NftInfoDao = nftInfoDao

    fun getAddressInfoDao(): AddressInfoDao = addressInfoDao

    fun getWalletInfoDao(): WalletInfoDao = walletInfoDao

    fun getKvDao(): KVDao = kvDao
}
