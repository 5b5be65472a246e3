/*
 * RecyclerView subclass whose three standard view constructors are generated by JvmOverloads, so
 * layouts can inflate it.
 */
package com.mz.overtime.free.ui.main.home.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class HomeChooseDateRecyclerview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr)
