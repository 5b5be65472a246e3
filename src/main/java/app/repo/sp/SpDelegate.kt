package app.repo.sp

import android.content.Context
import com.mz.overtime.free.repo.sp.delegate.MmkvProperty
import app.storage.mmkv.PreferenceProperty
import com.mz.overtime.free.App
import com.tencent.mmkv.MMKV

/**
 * [SpDelegate] 是所有 Preference 存储代理的基类，
 * 提供创建属性代理对象的便捷方法，以及统一管理默认的 MMKV 和 SharedPreferences 实例。
 *
 * 使用方式：
 * ```
 * val myValue by defaultMmkv("key", 0)
 * val myValue by defaultPreference("key", "default")
 * ```
 */
abstract class SpDelegate {

    /**
     * 创建一个基于 MMKV 的属性代理。
     *
     * @param name     存储键名
     * @param default  键不存在时的默认值
     * @return         对应类型的 [MmkvProperty]
     */
    protected fun <T : Any> defaultMmkv(
        name: String,
        default: T
    ): MmkvProperty<T> {
        return MmkvProperty(defaultMMkv, name, default)
    }

    /**
     * 创建一个基于 SharedPreferences 的属性代理。
     *
     * @param name     存储键名
     * @param default  键不存在时的默认值
     * @return         对应类型的 [PreferenceProperty]
     */
    protected fun <T : Any> defaultPreference(
        name: String,
        default: T
    ): PreferenceProperty<T> {
        return PreferenceProperty(defaultSp, name, default)
    }

    /**
     * Both instances are built once, when this companion is first used, so MMKV must already be
     * initialized and App.getInstance() set before any delegated property is read; a null from
     * defaultMMKV() throws here.
     */
    companion object {

        /**
         * 全局默认的 MMKV 实例，使用 MMKV 的默认存储空间。
         */
        private val defaultMMkv: MMKV = MMKV.defaultMMKV()!!

        /**
         * 全局默认的 SharedPreferences 实例，存储在 "overtime_default" 文件中。
         */
        private val defaultSp = App.getInstance().getSharedPreferences(
            "overtime_default",
            Context.MODE_PRIVATE
        )

        /**
         * 清空默认 MMKV 与 SharedPreferences 中的全部数据。
         */
        @JvmStatic
        fun clear() {
            defaultMMkv.clearAll()
            // apply() empties the in-memory map at once but writes the file in the background.
            defaultSp.edit().clear().apply()
        }
    }
}
