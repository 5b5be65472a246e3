/*
 * Pairs a day label with a mutable flag for whether it is selected.
 */
package com.mz.overtime.free.domain.model

data class WorkDaySettingItem(
    val mDay: String,
    var selected: Boolean
)
