/*
 * Spacing for the day's record list: 8dp below every item and 8dp above the first item only. This
 * keeps the gap at the top equal to the gap between items.
 */
package com.mz.overtime.free.ui.statistics.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * 日历页当天记录列表的间距：首项上方留白，每项下方留白
 */
class CalendarRecordItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Converted from 8dp to pixels once, when the decoration is created.
     */
    private val space = SizeUtils.dp2px(8f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // An item whose adapter position is unknown returns NO_POSITION, so it never gets the top
        // space.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space
        }
        outRect.bottom = space
    }
}
