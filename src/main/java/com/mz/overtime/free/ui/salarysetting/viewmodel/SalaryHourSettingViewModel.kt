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
     * Nothing is reloaded after the write, so salarySettingHourList changes only when
     * getSalarySettingHourListData runs again.
     */
    fun insertSalarySettingHourData(salarySettingHourItem: SalarySettingHourItem) {
        viewModelScope.launch {
            repo.processSalarySettingHourItem(salarySettingHourItem)
        }
    }

    fun deleteSalarySettingHourData(salarySettingHourItem: SalarySettingHourItem) {
        viewModelScope.launch {
            repo.processSalarySettingHourItem(salarySettingHourItem)
        }
    }

    fun getSalarySettingHourListData() {
        // viewModelScope runs on the main thread, so LiveData.value can be set directly, and the
        // load is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            val salarySettingHourList = repo.loadSalaryHourList()
            _salarySettingHourItemLiveData.value = salarySettingHourList
        }
    }

}
