package com.mz.overtime.free.ui.main.home.bean

/**
 * 日期选择中的一天：date 为显示文字（MM月dd日），time 为时间戳
 */
data class HomeChooseDateBean(val date: String, val time: Long)
