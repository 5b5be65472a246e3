/*
 * Backs a property with one MMKV key, so every read and write goes straight to MMKV with no cached
 * copy. The default's runtime type picks the decode call and the written value's type picks the
 * encode call. Only Boolean, String, Int, Long, Float and Double are handled.
 */
package com.mz.overtime.free.repo.sp.delegate

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MmkvProperty<T>(
    private val mmkv: MMKV,
    private val name: String,
    private val default: T,
) : ReadWriteProperty<Any?, T> {
    public override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return decodeValue(name, default)
    }

    public override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // The Boolean from encodeValue is dropped, so a failed write is not reported; a null or
        // unsupported value throws IllegalArgumentException.
        encodeValue(name, value)
    }

    /**
     * The cast holds because the branch follows the default's own type: default 0L reads via
     * decodeLong and returns a Long. A null default throws.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> decodeValue(name: String, default: T): T =
        when (default) {
            is Boolean -> mmkv.decodeBool(name, default)
            // a missing string value falls back to an empty string
            is String -> mmkv.decodeString(name, default) ?: ""
            is Int -> mmkv.decodeInt(name, default)
            is Long -> mmkv.decodeLong(name, default)
            is Float -> mmkv.decodeFloat(name, default)
            is Double -> mmkv.decodeDouble(name, default)
            else -> throw IllegalArgumentException("This type can be saved into Preferences")
        } as T

    private fun <U> encodeValue(name: String, value: U): Boolean {
        return when (value) {
            is Boolean -> mmkv.encode(name, value)
            is String -> mmkv.encode(name, value)
            is Int -> mmkv.encode(name, value)
            is Long -> mmkv.encode(name, value)
            is Float -> mmkv.encode(name, value)
            is Double -> mmkv.encode(name, value)
            else -> throw IllegalArgumentException("This type can be saved into mmkv ")
        }
    }
}
