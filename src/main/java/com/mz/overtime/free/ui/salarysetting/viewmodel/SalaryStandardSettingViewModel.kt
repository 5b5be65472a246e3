/*
 * Loads a standard salary setting into one nullable LiveData from either of two repository reads.
 * Both methods write to the same LiveData, so whichever coroutine finishes last decides what
 * observers see.
 */
package com.mz.overtime.free.ui.salarysetting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mz.overtime.free.base.BaseViewModel
import com.mz.overtime.free.domain.model.SalarySettingStandardItem
import kotlinx.coroutines.launch

class SalaryStandardSettingViewModel : BaseViewModel() {
    /**
     * Nullable, so a null read is published as null rather than skipped.
     */
    private val _salarySettingStandardItemLiveData =
        MutableLiveData<SalarySettingStandardItem?>()
    val salarySettingStandardItem: LiveData<SalarySettingStandardItem?> =
        _salarySettingStandardItemLiveData

    fun getSalarySettingComplexItemData() {
        viewModelScope.launch {
            // The current time in milliseconds is passed, so the result depends on when this runs.
            val salarySettingComplexItem = repo.getSalarySettingComplex(System.currentTimeMillis())
            _salarySettingStandardItemLiveData.value = salarySettingComplexItem
        }
    }

    fun getSalarySettingStandardItemData() {
        viewModelScope.launch {
            val salarySettingStandardItem = repo.getSalarySettingStandard()
            _salarySettingStandardItemLiveData.value = salarySettingStandardItem
        }
    }

}
