/*
 * Creates each asset Typeface once per path and hands out the cached object afterwards;
 * @Synchronized keeps two threads from creating one path twice.
 */
package app.overtime.salary

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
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

    /** A span that sets the bundled Roboto face on a text range (CustomNumTextView's digits). */
    @JvmStatic
    fun getRobotoFont(): MetricAffectingSpan = object : MetricAffectingSpan() {
        // Resolved once when the span is made, not on every draw.
        private val typeface = loadTypefaceFromAsset("font/roboto_medium.ttf")

        override fun updateDrawState(paint: TextPaint) {
            paint.typeface = typeface
        }

        // Setting the face while measuring too keeps measured widths equal to the drawn glyphs.
        override fun updateMeasureState(paint: TextPaint) {
            paint.typeface = typeface
        }
    }
}
