/*
 * Room type converter that saves DeserializedData as a Gson JSON string and rebuilds it on read,
 * treating empty text like null.
 */
package com.zendetor.api.infrastructure.db.table

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.zendetor.api.infrastructure.net.data.resp.DeserializedData

/** Stores [DeserializedData] as its JSON text; null stays null. */
class DeserializedDataConverter {
    /**
     * One Gson instance, reused by both conversions.
     */
    private val gson = Gson()

    @TypeConverter
    fun stringToObj(value: String?): DeserializedData? =
        if (value.isNullOrEmpty()) null else gson.fromJson(value, DeserializedData::class.java)

    @TypeConverter
    fun objToString(value: DeserializedData?): String? = value?.let { gson.toJson(it) }
}
