package com.mz.overtime.free.ui.main.home.bean

/**
 * 月份选择弹框中的一个月，millis 为该月 1 日
 */
data class HomeChooseMonthItemBean(val year: Int, val month: Int, val millis: Long, var selected: Boolean)
