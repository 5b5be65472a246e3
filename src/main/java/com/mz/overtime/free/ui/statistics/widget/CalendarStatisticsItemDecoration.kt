/*
 * Adds a 10 dp gap above every row of the statistics list except the one at adapter position 0, so
 * the spacing appears only between rows.
 */
package com.mz.overtime.free.ui.statistics.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * 统计页加班时长列表的行间距：除首行外，每行上方留白
 */
class CalendarStatisticsItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val space = SizeUtils.dp2px(10f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = space
        }
    }
}
