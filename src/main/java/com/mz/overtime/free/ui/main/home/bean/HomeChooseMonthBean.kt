package com.mz.overtime.free.ui.main.home.bean

/**
 * 月份选择弹框中的一年及其月份
 */
data class HomeChooseMonthBean(val year: Int, val months: List<HomeChooseMonthItemBean>)
