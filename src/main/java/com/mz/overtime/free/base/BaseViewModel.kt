/*
 * Each subclass instance takes repo from OvertimeDataRepository.getInstance() when it is
 * constructed.
 */
package com.mz.overtime.free.base

import androidx.lifecycle.ViewModel
import com.mz.overtime.free.repo.OvertimeDataRepository

/**
 * ViewModel 基类：repo 为数据仓库
 */
abstract class BaseViewModel : ViewModel() {

    val repo: OvertimeDataRepository = OvertimeDataRepository.getInstance()
}
