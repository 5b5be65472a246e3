package com.mz.overtime.free.ui.statistics.bean

/**
 * One slice of the overtime ring chart: its colour (a colour int), name and value.
 */
data class CircleItemBean(val color: Int, val name: String, val value: Float)
