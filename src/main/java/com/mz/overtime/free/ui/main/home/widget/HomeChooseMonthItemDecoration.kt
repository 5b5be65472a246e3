/*
 * Adds 6dp on every side of each month cell, computed from display density. A null context falls
 * back to density 1, which gives 6 pixels.
 */
package com.mz.overtime.free.ui.main.home.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 月份网格：每格四周留白
 */
class HomeChooseMonthItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {

    private val space = ((context?.resources?.displayMetrics?.density ?: 1f) * 6f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, space, space, space)
    }
}
