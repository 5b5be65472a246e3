package app.overtime.salary

import android.graphics.Typeface
import com.blankj.utilcode.util.Utils

/**
 * 从 assets 加载字体，同一路径只加载一次
 */
object FontLoader {
    private val typefaces = HashMap<String, Typeface>()

    @JvmStatic
    @Synchronized
    fun loadTypefaceFromAsset(path: String): Typeface =
        typefaces.getOrPut(path) { Typeface.createFromAsset(Utils.getApp().assets, path) }
}
