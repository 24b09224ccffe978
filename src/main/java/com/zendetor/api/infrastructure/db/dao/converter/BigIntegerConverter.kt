package com.zendetor.api.infrastructure.db.dao.converter

import androidx.room.TypeConverter
import java.math.BigInteger

/** Stores a [BigInteger] as its decimal text. Null or empty text reads as zero. */
class BigIntegerConverter {
    @TypeConverter
    fun stringToObj(value: String?): BigInteger =
        if (value.isNullOrEmpty()) BigInteger.ZERO else BigInteger(value)

    @TypeConverter
    fun objToString(value: BigInteger?): String = (value ?: BigInteger.ZERO).toString()
}
