/*
 * Adds 8dp to the right of every item only, so a horizontal list gets gaps between items and after
 * the last item.
 */
package com.mz.overtime.free.ui.main.home.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 小时工班次横向列表：每项右侧留白
 */
class HomeHourTypeItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val space = (context.resources.displayMetrics.density * 8f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = space
    }
}
