// Stand-in for MMKV (com.tencent:mmkv), whose native library does not load here: a key-value store kept in a Properties file.
package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.util.Properties

/**
 * The values live in memory and are written to [file] after every change (through a temporary
 * file, then renamed), so a new instance made after a restart reads them back.
 */
class MMKV private constructor(private val file: File) {
    private val values = Properties()

    init {
        if (file.exists()) file.inputStream().use { values.load(it) }
    }

    @Synchronized
    private fun get(key: String): String? = values.getProperty(key)

    @Synchronized
    private fun put(key: String, value: String?): Boolean {
        if (value == null) values.remove(key) else values.setProperty(key, value)
        return save()
    }

    /**
     * Each change rewrites the whole store, unlike MMKV, which appends to a memory-mapped file.
     */
    private fun save(): Boolean = try {
        file.parentFile?.mkdirs()
        val tmp = File(file.path + ".tmp")
        tmp.outputStream().use { values.store(it, null) }
        tmp.renameTo(file)
    } catch (e: java.io.IOException) {
        false
    }

    fun decodeBool(key: String, defaultValue: Boolean): Boolean = get(key)?.toBooleanStrictOrNull() ?: defaultValue

    fun decodeString(key: String, defaultValue: String?): String? = get(key) ?: defaultValue

    fun decodeInt(key: String, defaultValue: Int): Int = get(key)?.toIntOrNull() ?: defaultValue

    fun decodeLong(key: String, defaultValue: Long): Long = get(key)?.toLongOrNull() ?: defaultValue

    fun decodeFloat(key: String, defaultValue: Float): Float = get(key)?.toFloatOrNull() ?: defaultValue

    fun decodeDouble(key: String, defaultValue: Double): Double = get(key)?.toDoubleOrNull() ?: defaultValue

    fun encode(key: String, value: Boolean): Boolean = put(key, value.toString())

    fun encode(key: String, value: String?): Boolean = put(key, value)

    fun encode(key: String, value: Int): Boolean = put(key, value.toString())

    fun encode(key: String, value: Long): Boolean = put(key, value.toString())

    fun encode(key: String, value: Float): Boolean = put(key, value.toString())

    fun encode(key: String, value: Double): Boolean = put(key, value.toString())

    @Synchronized
    fun clearAll() {
        values.clear()
        save()
    }

    companion object {
        private var rootDir: String? = null
        private var default: MMKV? = null

        /** Sets the folder (files/mmkv) that holds the stores and returns its path. */
        @JvmStatic
        @Synchronized
        fun initialize(context: Context): String {
            val dir = File(context.filesDir, "mmkv").path
            if (dir != rootDir) default = null
            rootDir = dir
            return dir
        }

        /** The default store, or null before [initialize]. */
        @JvmStatic
        @Synchronized
        fun defaultMMKV(): MMKV? {
            // Before initialize this gives null, whereas MMKV itself throws IllegalStateException
            // when no root folder is set.
            val dir = rootDir ?: return null
            return default ?: MMKV(File(dir, "mmkv.default")).also { default = it }
        }
    }
}
