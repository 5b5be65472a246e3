/*
 * ViewPager2 adapter over a prebuilt list of hour-record fragments: the page count is the list
 * size, and page n returns the nth existing instance.
 */
package com.mz.overtime.free.ui.main.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mz.overtime.free.ui.main.home.fragment.HomeOvertimeHourRecordFragment

/**
 * 小时工记录弹框：每个班次一页
 */
class HomeOvertimeHourAdapter(
    private val fragments: List<HomeOvertimeHourRecordFragment>,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
