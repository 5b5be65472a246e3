/*
 * Holds the per-hour salary settings for a screen and keeps them in step with the repository. Each
 * method runs in viewModelScope, calls repo, and then publishes a freshly read list through one
 * LiveData. Inserts and deletes both end with a full reload rather than an edit of the held list.
 */
package com.mz.overtime.free.ui.salarysetting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mz.overtime.free.base.BaseViewModel
import com.mz.overtime.free.domain.model.SalarySettingHourItem
import kotlinx.coroutines.launch

class SalaryHourSettingViewModel : BaseViewModel() {

    private val _salarySettingHourItemLiveData = MutableLiveData<List<SalarySettingHourItem>>()
    val salarySettingHourList: LiveData<List<SalarySettingHourItem>> = _salarySettingHourItemLiveData

    /**
     * The list is reloaded after the write, so salarySettingHourList shows the change.
     */
    fun insertSalarySettingHourData(salarySettingHourItem: SalarySettingHourItem) {
        viewModelScope.launch {
            repo.setSalarySettingHour(salarySettingHourItem)
            // Setting value directly works here because viewModelScope runs on the main
            // dispatcher.
            _salarySettingHourItemLiveData.value = repo.getSalarySettingHourList()
        }
    }

    fun deleteSalarySettingHourData(salarySettingHourItem: SalarySettingHourItem) {
        viewModelScope.launch {
            // Only workName is passed to the repository, so the item's other fields play no part
            // in choosing what is deleted.
            repo.deleteSalarySettingHour(salarySettingHourItem.workName)
            _salarySettingHourItemLiveData.value = repo.getSalarySettingHourList()
        }
    }

    /**
     * Reads without writing; until one of these methods finishes, the LiveData holds no value.
     */
    fun getSalarySettingHourListData() {
        viewModelScope.launch {
            val salarySettingHourList = repo.getSalarySettingHourList()
            _salarySettingHourItemLiveData.value = salarySettingHourList
        }
    }

}
