/*
 * Adds 4dp on the left and right of each item, so neighbours are 8dp apart and the outer items
 * keep 4dp from the edges.
 */
package com.mz.overtime.free.ui.main.home.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 班次类型横向列表：每项左右留白
 */
class HomeWorkTypeItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val space = (context.resources.displayMetrics.density * 4f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = space
        outRect.right = space
    }
}
