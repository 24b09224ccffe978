/*
 * Keeps key_value rows grouped by a type string, with key naming an entry inside that type.
 * Several queries hard-code both type and key, so the mere presence of a row acts as a flag.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zendetor.api.infrastructure.db.table.KeyValue

@Dao
interface KVDao {
    /**
     * REPLACE overwrites a stored row that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insert(wallet: KeyValue?)

    /**
     * Clears only one type group; cleanAll below empties the whole table.
     */
    @Query("DELETE FROM key_value where type=:type")
    suspend fun deleteAll(type: String?)

    @Query("SELECT * FROM key_value where `type`=:type")
    suspend fun getAll(type: String?): MutableList<KeyValue>

    @Query("DELETE FROM key_value where `type`=:type and `key`=:key")
    suspend fun deleteItem(type: String?, key: String?)

    @Query("DELETE FROM key_value")
    suspend fun cleanAll()

    /**
     * Returns the flag row, or null when it is absent. The LiveData variant below reports only
     * whether the row exists and emits again when key_value changes.
     */
    @Query("SELECT * FROM key_value where `type`='has_set_payment_password' and `key`='has_set_payment_password'")
    suspend fun hasSetPaymentPassword(): KeyValue?

    @Query("SELECT EXISTS(SELECT * FROM key_value where `type`='has_set_payment_password' and `key`='has_set_payment_password')")
    fun liveDataHasSetPaymentPassword(): LiveData<Boolean>


    @Query("SELECT * FROM key_value where `type`='has_set_master_pwd' and `key`='has_set_master_pwd'")
    suspend fun hasSetMasterPassword(): KeyValue?


    @Query("SELECT EXISTS(SELECT * FROM key_value WHERE type = :type AND `key` = :host)")
    suspend fun isWebsiteApproved(type: String?, host: String?): Boolean


    /**
     * EXISTS yields 1 or 0, which maps to true or false, so a missing row reads as false.
     */
    @Query("SELECT EXISTS(SELECT * FROM key_value WHERE type = :type AND `key` = :key)")
    suspend fun isDAppApprovedSessionId(type: String?, key: String): Boolean
}
