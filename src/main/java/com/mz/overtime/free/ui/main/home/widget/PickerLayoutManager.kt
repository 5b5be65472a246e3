/*
 * A LinearLayoutManager that turns a RecyclerView into a wheel picker. onMeasure takes the first
 * item's size as every row's size and makes the list exactly visibleCount rows long. It pads both
 * ends so the first and last rows can reach the middle. A LinearSnapHelper settles scrolling on
 * the row nearest the middle, and once scrolling goes idle the listener receives that view and its
 * adapter position. After every layout and scroll step, scaleChildren shrinks each visible child
 * according to its distance from the middle. The recyclerView reference and the snap helper are
 * only live between onAttachedToWindow and onDetachedFromWindow, so padding is only applied while
 * attached.
 */
package com.mz.overtime.free.ui.main.home.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * 滚轮式列表：显示 visibleCount 行，停下时吸附到中间一行并回调它的位置；
 * 离中间越远的行缩得越小（最小到 scale），isAlpha 时也越透明
 */
class PickerLayoutManager(
    context: Context?,
    orientation: Int,
    reverseLayout: Boolean,
    private val visibleCount: Int,
    private val scale: Float,
    private val isAlpha: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    fun interface OnSelectedViewListener {
        fun onSelectedView(view: View, position: Int)
    }

    /**
     * Attached to the RecyclerView on window attach and detached again on window detach, so no
     * snapping happens while the list is off-window.
     */
    private val snapHelper = LinearSnapHelper()
    /**
     * Needed by onMeasure to set padding on the owning view. It is null before attach and after
     * detach, and the padding step is skipped then.
     */
    private var recyclerView: RecyclerView? = null
    private var listener: OnSelectedViewListener? = null

    fun setOnSelectedViewListener(listener: OnSelectedViewListener) {
        this.listener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        snapHelper.attachToRecyclerView(view)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        snapHelper.attachToRecyclerView(null)
        recyclerView = null
    }

    /**
     * Any positive visibleCount returns false, so RecyclerView does not auto-measure its children
     * and the size comes from onMeasure below.
     */
    override fun isAutoMeasureEnabled(): Boolean = visibleCount <= 0

    /**
     * 按第一行的尺寸把列表量成 visibleCount 行，并在两端留出内边距，让首尾行也能滚到中间
     */
    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        // With no items there is no row to measure, and pre-layout passes must not change the
        // size, so the default measuring is used.
        if (state.itemCount == 0 || state.isPreLayout) {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
            return
        }
        // The item at position 0 defines the row size for the whole list. It is measured with its
        // decorations and margins and then handed back to the recycler, so it is not left as a
        // detached view.
        val child = recycler.getViewForPosition(0)
        measureChildWithMargins(child, 0, 0)
        val itemWidth = getDecoratedMeasuredWidth(child)
        val itemHeight = getDecoratedMeasuredHeight(child)
        recycler.recycleView(child)
        val view = recyclerView
        if (orientation == HORIZONTAL) {
            // Worked example: itemWidth 40 and visibleCount 5 give pad = 40 * 4 / 2 = 80, so the
            // first row starts at 80 inside a 200 wide list and its centre lands on 100, the
            // middle.
            val pad = itemWidth * (visibleCount - 1) / 2
            // Padding is only reset when it differs, because setPadding requests another layout.
            // clipToPadding is turned off so rows scrolled into the padding still draw.
            if (view != null && (view.paddingLeft != pad || view.paddingRight != pad)) {
                view.setPadding(pad, 0, pad, 0)
                view.clipToPadding = false
            }
            // The scroll-axis size is always itemWidth * visibleCount, whatever widthSpec allows.
            // The cross axis uses the row size as the wanted size within heightSpec.
            setMeasuredDimension(itemWidth * visibleCount, chooseSize(heightSpec, itemHeight, 0))
        } else {
            // Same arithmetic as the horizontal case. With itemHeight 40 and visibleCount 4, pad =
            // 40 * 3 / 2 = 60, the height is 160, and the first row's centre is 60 + 20 = 80, the
            // middle.
            val pad = itemHeight * (visibleCount - 1) / 2
            if (view != null && (view.paddingTop != pad || view.paddingBottom != pad)) {
                view.setPadding(0, pad, 0, pad)
                view.clipToPadding = false
            }
            setMeasuredDimension(chooseSize(widthSpec, itemWidth, 0), itemHeight * visibleCount)
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        // Children must exist before they can be scaled, so scaling runs after the super layout.
        scaleChildren()
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // The super call moves the children first. Scaling then uses their new positions, and the
        // amount actually scrolled is returned unchanged.
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        scaleChildren()
        return scrolled
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // findSnapView picks the child nearest the middle and returns null when there are no
            // children. In that case nothing is reported.
            val view = snapHelper.findSnapView(this) ?: return
            listener?.onSelectedView(view, getPosition(view))
        }
    }

    private fun scaleChildren() {
        // The middle is half the full width or height, which matches the decorated child
        // coordinates because the padding sits inside that size.
        val center = (if (orientation == HORIZONTAL) width else height) / 2f
        // Before the first layout the size is 0, and returning here avoids dividing by zero below.
        if (center <= 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childCenter = if (orientation == HORIZONTAL) {
                (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            } else {
                (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            }
            // 0 在中间，1 在边缘
            val fraction = min(1f, abs(center - childCenter) / center)
            // The scale falls linearly from 1 at the middle to scale at one half-length away.
            // Example: height 200 gives centre 100; a child centred at 180 has fraction 0.8, and
            // with scale 0.6 that is s = 1 - 0.4 * 0.8 = 0.68.
            val s = 1f - (1f - scale) * fraction
            child.scaleX = s
            child.scaleY = s
            if (isAlpha) {
                // Alpha uses the same factor, so the outermost rows are as transparent as scale is
                // small.
                child.alpha = s
            }
        }
    }
}
