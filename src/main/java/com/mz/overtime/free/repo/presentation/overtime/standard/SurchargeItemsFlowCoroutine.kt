/*
 * Emits the surcharge items of one category, picked by the high 16 bits of each type. When none
 * exist, key 1 or 2 emits a default subsidy or deduction list and saves it, so it is emitted
 * before the insert. Any other key emits nothing.
 */
package com.mz.overtime.free.repo.presentation.overtime.standard

import androidx.lifecycle.LiveDataScope
import app.overtime.salary.Surcharge
import com.mz.overtime.free.repo.db.model.SurchargeModel

internal suspend fun LiveDataScope<List<SurchargeModel>>.surchargeItemsFlowCoroutine(
    value: List<SurchargeModel>,
    key: Int,
    timestamp: Long,
    standard: OvertimePresentationStandard
) {
    val list = if (value.isEmpty()) {
        emptyList()
    } else {
        // For example, type 0x10003 shifted right by 16 gives 1, so it matches key 1.
        value.filter { (it.type shr 16) == key }
    }
    if (list.isEmpty()) {
        if (key == 1) {
            // 缺省处理
            val insetList = Surcharge.generateSubsidyDefaultList(timestamp)
            emit(insetList)
            // 必须存入DB
            standard.repo.database().surchargeDao().insertList(insetList)
        } else if (key == 2) {
            // 缺省处理
            val insetList = Surcharge.generateDeductionDefaultList(timestamp)
            emit(insetList)
            // 必须存入DB
            standard.repo.database().surchargeDao().insertList(insetList)
        }
    } else {
        emit(list)
    }
}
