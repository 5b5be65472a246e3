package com.mz.overtime.free.domain.model

import com.mz.overtime.free.repo.db.model.SurchargeModel

/**
 * 补贴或扣款项及其在统计周期内算得的金额
 */
data class SurchargeStatisticsData(
    val surcharge: SurchargeModel,
    var result: Double
)
