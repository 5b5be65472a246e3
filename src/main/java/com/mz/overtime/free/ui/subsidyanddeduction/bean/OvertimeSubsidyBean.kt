package com.mz.overtime.free.ui.subsidyanddeduction.bean

import com.mz.overtime.free.repo.db.model.SurchargeModel

/**
 * 补贴/扣款宫格的一项：是否被点选，以及对应的补贴/扣款数据
 */
class OvertimeSubsidyBean(var isSelected: Boolean, val surcharge: SurchargeModel?)
