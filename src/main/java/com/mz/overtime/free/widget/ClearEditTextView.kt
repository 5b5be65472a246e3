/*
 * An AppCompatEditText subclass that adds nothing. @JvmOverloads supplies the inflation
 * constructors and the default edit-text style.
 */
package com.mz.overtime.free.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class ClearEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr)
