/*
 * Adds 10dp below every row and 10dp above only the row at adapter position 0, so rows sit 10dp
 * apart with the same margin at the top. A null context gives 10 pixels.
 */
package com.mz.overtime.free.ui.main.home.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 首页记录列表：首行上方与每行下方留白
 */
class HomeItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {

    private val space = ((context?.resources?.displayMetrics?.density ?: 1f) * 10f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space
        }
        outRect.bottom = space
    }
}
