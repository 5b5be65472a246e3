/*
 * Builds a horizontal bar of equal-width tabs from HomeBottomTabBean items, each shown as icon
 * plus text or as icon only. setTabData stores the beans and builds one child per bean. A click,
 * or a call to setCurrentItem, rewrites every bean's isSelected, removes all children and rebuilds
 * each tab, so colours and visibility follow the new flags. The listener receives the tab key and
 * index, so set it before calling setCurrentItem if that call should notify.
 */
package com.mz.overtime.free.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mz.overtime.free.App
import com.mz.overtime.free.R
import com.mz.overtime.free.ui.main.bean.HomeBottomTabBean
import com.blankj.utilcode.util.SizeUtils

class HomeBottomTabView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * 首页
         */
        const val KEY_HOME_PAGE = "home"

        /**
         * 我的页面
         */
        const val KEY_MINE = "mine"
    }

    /**
     * Holds the caller's bean objects themselves, so later selection changes also alter those
     * beans.
     */
    private val tabList = mutableListOf<HomeBottomTabBean>()
    private var mContext: Context? = null
    /**
     * One params object is shared by every tab; width 0 with weight 1 splits the bar evenly, so
     * four tabs each get a quarter.
     */
    private var mTabParams: LayoutParams? = null
/**
 * Stays null until setOnTabSelectedListener is called; the null-safe calls mean earlier clicks
 * only change the selection.
 */
private var listener:((key:String,position:Int)->Unit)?=null

    init {
        this.mContext = context
        initView()
    }

    /**
     * The position captured here is the index the click handlers report and reselect.
     */
    private fun addTabView(position: Int, tabBean: HomeBottomTabBean) {
        if (tabBean.isNormalTab) {
            addView(setNormalTab(tabBean, position), mTabParams)
        } else {
            addView(setOnlyPicturesTab(tabBean, position), mTabParams)
        }
    }

    private fun initView() {
        orientation = HORIZONTAL
        mTabParams = LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
    }

    /**
     * 有ICON 和文字的Tab
     */
    private fun setNormalTab(tabBean: HomeBottomTabBean, position: Int): View {
        val tabLayout = LinearLayout(mContext)
        tabLayout.orientation = VERTICAL
        tabLayout.gravity = Gravity.CENTER

        //图片
        val imgView = ImageView(mContext)
        imgView.setImageResource(tabBean.imageRes)
        // Copies the bean's flag to the view, where drawables with a selected state can read it.
        imgView.isSelected = tabBean.isSelected
        val iconParams = LayoutParams(
            SizeUtils.dp2px(25f),
            SizeUtils.dp2px(25f)
        )
        iconParams.gravity = Gravity.CENTER_HORIZONTAL
        tabLayout.addView(imgView, iconParams)

        /**
         * 文字
         */
        val txtView = TextView(mContext)
        txtView.text = mContext?.getString(tabBean.textRes)
        txtView.textSize = 12f
        // Selected tabs use colour t0 and the others use y0; the colour is fixed until the next
        // rebuild.
        if (tabBean.isSelected){
            txtView.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.t0))
        }else{
            txtView.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.y0))

        }
        val txtParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        txtParams.gravity = Gravity.CENTER_HORIZONTAL
        // The listener runs first, and the rebuild that follows removes this tab and replaces it
        // with a fresh view.
        tabLayout.setOnClickListener {
            listener?.invoke(tabBean.key,position)
            setItemPosition(position)
        }

        tabLayout.addView(txtView, txtParams)
        // Resolves the theme's selectableItemBackground as touch feedback, and recycles the
        // TypedArray straight after reading it.
        val attrs = intArrayOf(android.R.attr.selectableItemBackground)
        val typedArray = context.obtainStyledAttributes(attrs)
        val mDrawable = typedArray.getDrawable(0)
        typedArray.recycle()
        tabLayout.background = mDrawable
        return tabLayout
    }

    /**
     * 只有ICON的Tab
     */
    private fun setOnlyPicturesTab(tabBean: HomeBottomTabBean, position: Int): View {
        val tabLayout = LinearLayout(mContext)
        tabLayout.orientation = VERTICAL
        tabLayout.gravity = Gravity.BOTTOM
        //图片
        val imgView = ImageView(mContext)
        imgView.setImageResource(tabBean.imageRes)
        // A selected icon-only tab hides its image, which leaves an empty bottom-aligned cell.
        if (tabBean.isSelected){
            imgView.visibility = View.GONE
        }else{
            imgView.visibility = View.VISIBLE
        }
        imgView.isSelected = tabBean.isSelected
        val iconParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // Lifts the icon 7dp above the bottom edge that gravity BOTTOM aligns it to.
        iconParams.bottomMargin = SizeUtils.dp2px(7f)
        iconParams.gravity = Gravity.CENTER_HORIZONTAL
        tabLayout.setOnClickListener {
            listener?.invoke(tabBean.key,position)
            setItemPosition(position)
        }
        imgView.layoutParams = iconParams
        tabLayout.addView(imgView)
        val attrs = intArrayOf(android.R.attr.selectableItemBackground)
        val typedArray = context.obtainStyledAttributes(attrs)
        val mDrawable = typedArray.getDrawable(0)
        typedArray.recycle()
        tabLayout.background = mDrawable
        return tabLayout

    }

    /**
     * Marks only the bean at position as selected, then rebuilds every tab in list order; it does
     * not call the listener itself.
     */
    private fun setItemPosition(position:Int){
        removeAllViews()
        tabList.forEachIndexed { index, tabBean ->
            tabBean.apply { isSelected = index == position }
            addTabView(index,tabBean)
        }
    }
    /**
     * Every bean whose key matches becomes selected and fires the listener, so duplicate keys fire
     * it more than once. An unknown key clears all selections without any callback.
     */
    fun setCurrentItem(key:String){
        removeAllViews()
        tabList.forEachIndexed { index, tabBean ->
            if (tabBean.key == key){
                tabBean.apply {
                    isSelected = true
                    listener?.invoke(key,index)
                }
            }else{
                tabBean.apply {
                    isSelected = false
                }
            }
            addTabView(index,tabBean)
        }
    }
    fun setOnTabSelectedListener(listener:(tabKey:String,position:Int)->Unit){
        this.listener = listener
    }
    /**
     * Tabs take their initial selection from the beans' own isSelected flags, and no listener
     * fires.
     */
    fun setTabData(list: List<HomeBottomTabBean>){
        removeAllViews()
        tabList.clear()
        tabList.addAll(list)
        list.forEachIndexed { index, tabBean ->
            addTabView(index,tabBean)
        }
    }
}
