/*
 * Builds the bottom tab list that MainActivity gives to its tab bar. The list holds "home" first
 * and "mine" second.
 */
package com.mz.overtime.free.ui.main

import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseViewModel
import com.mz.overtime.free.ui.main.bean.HomeBottomTabBean

class MainViewModel : BaseViewModel() {

    fun loadBottomTabData(): List<HomeBottomTabBean> {

        val tabs = mutableListOf<HomeBottomTabBean>()
        // These keys must match MainActivity's fragment map, or showing the tab fails.
        val homeTab = HomeBottomTabBean("home", R.string.v3, R.drawable.O1, true, true)
        val mineTab = HomeBottomTabBean("mine", R.string.D3, R.drawable.N1, false, true)

        tabs.add(homeTab)
        tabs.add(mineTab)
        return tabs
    }
}
