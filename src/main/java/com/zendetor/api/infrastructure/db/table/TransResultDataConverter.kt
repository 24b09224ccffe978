/*
 * Room uses this pair on the data column of TransInfo, writing the object as JSON with one Gson
 * instance and reading it back the same way.
 */
package com.zendetor.api.infrastructure.db.table

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.zendetor.api.infrastructure.net.data.resp.TransResultData

/** Stores [TransResultData] as its JSON text; null stays null. */
class TransResultDataConverter {
    private val gson = Gson()

    /**
     * An empty column also reads back as null.
     */
    @TypeConverter
    fun stringToObj(value: String?): TransResultData? =
        if (value.isNullOrEmpty()) null else gson.fromJson(value, TransResultData::class.java)

    @TypeConverter
    fun objToString(value: TransResultData?): String? = value?.let { gson.toJson(it) }
}
