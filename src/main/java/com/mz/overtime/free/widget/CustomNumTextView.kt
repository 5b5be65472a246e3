/*
 * Sets digits in a different typeface by wrapping each run of consecutive digits in a span from
 * FontLoader.getRobotoFont(). Every setText call goes through formatNumText, which finds the runs
 * and stores the result as SPANNABLE. Empty text and editable text are left untouched.
 */
package com.mz.overtime.free.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.overtime.salary.FontLoader

class CustomNumTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private fun formatNumText(text: CharSequence): CharSequence {
        val numRangeList = mutableListOf<Pair<Int, Int>>()
        val ssb = SpannableString.valueOf(text)
        // startIndex is the first digit of the current run and endIndex is its latest later digit.
        // A value of -1 means none, so a one-digit run ends at start+1. For example, "ab12c3"
        // gives the ranges (2,4) and (5,6).
        var startIndex = -1
        var endIndex = -1
        for (index in text.indices) {
            if (text[index].isDigit()) {
                if (startIndex < 0) {
                    startIndex = index
                } else {
                    endIndex = index
                }
            } else if (startIndex >= 0) {
                if (endIndex < 0) {
                    numRangeList.add(Pair(startIndex, startIndex + 1))
                } else {
                    numRangeList.add(Pair(startIndex, endIndex + 1))
                }
                startIndex = -1
                endIndex = -1
            }
        }
        // This closes a run that reaches the end of the text, since no non-digit follows it inside
        // the loop.
        if (startIndex >= 0) {
            if (endIndex < 0) {
                numRangeList.add(Pair(startIndex, startIndex + 1))
            } else {
                numRangeList.add(Pair(startIndex, endIndex + 1))
            }
        }

        numRangeList.forEach {
            ssb.setSpan(FontLoader.getRobotoFont(), it.first, it.second, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return ssb
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // A null type is treated as NORMAL.
        val newType = type ?: BufferType.NORMAL

        // EDITABLE buffers keep their own type and get no spans.
        if (TextUtils.isEmpty(text) || newType == BufferType.EDITABLE) {
            super.setText(text, type)
        } else {
            super.setText(formatNumText(text!!), BufferType.SPANNABLE)
        }
    }
}
