/*
 * Backs a Kotlin property with one SharedPreferences entry. Both read and write choose the typed
 * call by the runtime type of default or value, covering Boolean, String, Int, Long and Float. Any
 * other type, including a null default, is accepted at construction but throws
 * IllegalArgumentException on the first read or write.
 */
package app.storage.mmkv

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The SharedPreferences counterpart of MmkvProperty: stored under name, the type of default picks
 * the getter and setter.
 */
class PreferenceProperty<T>(
    private val sp: SharedPreferences,
    private val name: String,
    private val default: T,
) : ReadWriteProperty<Any?, T> {

    /**
     * getString is declared nullable, so ?: keeps the String branch non-null for T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        when (default) {
            is Boolean -> sp.getBoolean(name, default)
            is String -> sp.getString(name, default) ?: ""
            is Int -> sp.getInt(name, default)
            is Long -> sp.getLong(name, default)
            is Float -> sp.getFloat(name, default)
            else -> throw IllegalArgumentException("This type can not be saved into Preferences")
        } as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // A throw for an unsupported type happens inside the block, before apply(), so the editor
        // is dropped unwritten; apply() updates memory at once and writes to disk in the
        // background.
        sp.edit().apply {
            when (value) {
                is Boolean -> putBoolean(name, value)
                is String -> putString(name, value)
                is Int -> putInt(name, value)
                is Long -> putLong(name, value)
                is Float -> putFloat(name, value)
                else -> throw IllegalArgumentException("This type can not be saved into Preferences")
            }
        }.apply()
    }
}
