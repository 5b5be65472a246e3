/*
 * Spaces a three-column grid. Each cell gets a share of the 8 dp gap on its left and right, plus a
 * full gap above unless it is in the first row.
 */
package com.mz.overtime.free.ui.subsidyanddeduction.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * 补贴/扣款三列宫格的间距：列间与行间等宽，两侧不留白
 */
class SubsidyItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val spanCount = 3
    private val space = SizeUtils.dp2px(8f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // 每列分到的左右间距之和相同，各格宽度一致
        outRect.left = column * space / spanCount
        // With a space of 24 px, columns 0, 1 and 2 get left offsets 0, 8 and 16 and right offsets
        // 16, 8 and 0.
        outRect.right = space - (column + 1) * space / spanCount
        if (position >= spanCount) {
            outRect.top = space
        }
    }
}
