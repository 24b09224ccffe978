/*
 * Gson applies the nested adapter to every HealthResp, so a bare JSON string maps to the object
 * and back, and isOk compares that text.
 */
package com.zendetor.api.infrastructure.net.data.resp

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The node health (getHealth). The server answers a bare string ("ok"), which is read into
 * [status].
 */
@JsonAdapter(HealthResp.Adapter::class)
data class HealthResp(
    val status: String,
) {
    val isOk: Boolean
        get() = status == "ok"

    class Adapter : TypeAdapter<HealthResp>() {
        override fun write(out: JsonWriter, value: HealthResp?) {
            if (value == null) out.nullValue() else out.value(value.status)
        }

        /**
         * A JSON null is consumed and yields null; an object or array token makes nextString
         * throw.
         */
        override fun read(reader: JsonReader): HealthResp? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            return HealthResp(reader.nextString())
        }
    }
}
