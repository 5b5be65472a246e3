/*
 * Gives every grid cell 4dp on all sides, so neighbouring cells sit 8dp apart and outer cells keep
 * 4dp from the list edge.
 */
package com.mz.overtime.free.ui.hourspermonth

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * 每月工时三列网格的间距：列间与行间各留一半间距
 */
class ItemHoursPerMonthDecoration : RecyclerView.ItemDecoration() {

    private val space = SizeUtils.dp2px(4f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, space, space, space)
    }
}
