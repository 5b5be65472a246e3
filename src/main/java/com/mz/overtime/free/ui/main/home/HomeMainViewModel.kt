/*
 * Backs the home screen: three insert methods pass a record to repo in viewModelScope and then
 * flag CurrentUser data as changed, while two load methods fetch data for a date. The record list
 * is published through a private MutableLiveData exposed read-only, and month data is pushed into
 * HomeDataFlow rather than kept here. All work runs as coroutines that are cancelled when the view
 * model is cleared.
 */
package com.mz.overtime.free.ui.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.home.flow.HomeDataFlow
import com.mz.overtime.free.repo.OvertimeDataRepository
import app.repo.sp.AttendanceConfig.CurrentUser
import com.mz.overtime.free.base.BaseViewModel
import com.mz.overtime.free.domain.model.OvertimeRecordHourItem
import com.mz.overtime.free.domain.model.OvertimeRecordListBean
import com.mz.overtime.free.domain.model.OvertimeRecordStandardItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeMainViewModel : BaseViewModel() {

    /**
     * Written only by loadOvertimeRecordData; observers read it through mOvertimeRecordListData.
     */
    private val mOvertimeRecordData = MutableLiveData<List<OvertimeRecordListBean>>()
    val mOvertimeRecordListData: LiveData<List<OvertimeRecordListBean>>
        get() = mOvertimeRecordData


    fun insertOvertimeRecordStandard(item: OvertimeRecordStandardItem) {
        viewModelScope.launch {
            val insert = repo.insertOvertimeRecordStandard(item)
            // Reached only after the insert call returns, so an insert that throws leaves the
            // changed flag as it was.
            CurrentUser.setDataChanged(true)
            Timber.i("insertOvertimeRecordStandard result：$insert")
        }
    }

    fun insertOvertimeComplex(item: OvertimeRecordStandardItem){
        viewModelScope.launch{
            val insert = repo.insertOvertimeComplex(item)
            CurrentUser.setDataChanged(true)
            Timber.i("insertOvertimeRecordStandard result：$insert")
        }
    }

    /**
     * 添加加班记录 - 按 小时计算
     */
    fun insertOvertimeHour(item: OvertimeRecordHourItem) {
        viewModelScope.launch {
            val addOvertimeId = repo.insertOvertimeHour(item)
            CurrentUser.setDataChanged(true)
            Timber.i("insertOvertimeHour result :$addOvertimeId")
        }
    }

    fun loadOvertimeRecordData(date: Long) {
        viewModelScope.launch {
            val list = OvertimeDataRepository.getInstance().getOvertimeRecordList(date)
            // Replaces the whole list with each load; viewModelScope runs on the main dispatcher,
            // so value can be set directly.
            mOvertimeRecordData.value = list
        }
    }

    /**
     * 获取当前月份信息
     */
    fun loadOvertimeRecordMonth(date: Long, isFirstLoad: Boolean) {
        viewModelScope.launch {
            // Later loads wait briefly before refreshing the month data
            if (!isFirstLoad) {
                delay(500)
            }
            // Nothing is returned or stored here; the month result reaches observers of
            // HomeDataFlow.
            HomeDataFlow.getInstance().update(date)
        }
    }

}
