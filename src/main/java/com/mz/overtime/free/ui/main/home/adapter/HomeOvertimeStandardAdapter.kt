/*
 * ViewPager2 adapter over a prebuilt list of record fragments, one page each. createFragment
 * returns the stored instance at that position instead of building a new one.
 */
package com.mz.overtime.free.ui.main.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mz.overtime.free.ui.main.home.fragment.HomeOvertimeRecordFragment

/**
 * 标准/综合工时记录弹框的两页：加班/值班、休息/休假
 */
class HomeOvertimeStandardAdapter(
    private val fragments: List<HomeOvertimeRecordFragment>,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
