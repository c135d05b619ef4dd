package com.valrera.mvvm.library.util

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads an Int that a server may send as a number, a numeric string, an empty string or null;
 * anything that is not a number reads as 0.
 */
class IntTypeAdapter : TypeAdapter<Int>() {
    override fun write(out: JsonWriter, value: Int?) {
        // Null is written as JSON null, though reading null gives 0.
        if (value == null) out.nullValue() else out.value(value)
    }

    override fun read(reader: JsonReader): Int {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                0
            }
            // "12.7" gives 12, "" and "abc" give 0.
            JsonToken.STRING -> reader.nextString().trim().toDoubleOrNull()?.toInt() ?: 0
            else -> reader.nextDouble().toInt()
        }
    }
}
