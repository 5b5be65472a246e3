/*
 * Loads overtime records, statistics, calendar markers and salary settings through repository
 * calls and publishes each result into its own LiveData for the statistics calendar screen to
 * observe. Each public method starts its own coroutine in viewModelScope, can first wait 500 ms,
 * then assigns the repository result to one LiveData, replacing the previous value. No state is
 * shared between the methods beyond these LiveData fields. Calls may overlap, so the last
 * coroutine to finish sets the visible value.
 */
package com.mz.overtime.free.ui.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mz.overtime.free.base.BaseViewModel
import com.mz.overtime.free.domain.model.OvertimeRecordListBean
import com.mz.overtime.free.domain.model.OvertimeStatisticsData
import com.mz.overtime.free.domain.model.SalarySettingHourItem
import com.mz.overtime.free.domain.model.SalarySettingStandardItem
import com.mz.overtime.free.repo.OvertimeDataRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class CalendarViewModel :BaseViewModel(){
    //统计数据对象实体类
    val mStatisticsData: MutableLiveData<OvertimeStatisticsData> = MutableLiveData<OvertimeStatisticsData>()

    //设置的时间段对象
    val salarySettingHourItemList: MutableLiveData<List<SalarySettingHourItem>> = MutableLiveData()

    //标准模式设置数据
    val mSettingStandardItem: MutableLiveData<SalarySettingStandardItem> = MutableLiveData()

    //某天的加班数据
    private var mOvertimeData: MutableLiveData<List<OvertimeRecordListBean>> = MutableLiveData<List<OvertimeRecordListBean>>()

    //某天的加班列表数据
    val mCalendarOvertimeData: LiveData<List<OvertimeRecordListBean>> = mOvertimeData

    //某天的加班记录数据
    private val mPointerData: MutableLiveData<Map<String, Int>> = MutableLiveData<Map<String, Int>>()

    //某天的加班记录数据
    val mCalendarPointerData: LiveData<Map<String, Int>>
        get() = mPointerData

    /**
     * 复杂设置信息
     */
    private var _mSettingComplexData: MutableLiveData<SalarySettingStandardItem> = MutableLiveData()

    /**
     * Read-only view of _mSettingComplexData, which only getSalarySettingComplex fills.
     */
    val mSettingComplexData: LiveData<SalarySettingStandardItem>
        get() = _mSettingComplexData

    /**
     * 删除加班数据列表
     */
     fun deleteCalendarOvertimeData(pos: Long, currentTime: Long ){
         // The delete runs first in this coroutine, so both refreshes start only after it returns.
         // Each refresh then launches its own coroutine and waits 500 ms, and this coroutine does
         // not wait for them to finish.
         viewModelScope.launch {
             OvertimeDataRepository.getInstance().deleteOvertimeData(pos)
             getOvertimeData(currentTime,true)
             setRecord(currentTime,true)
         }
    }

    fun getOvertimeData(date: Long, isDelay: Boolean) {
        viewModelScope.launch {
            // Passing true waits 500 ms before the query, for example after a delete.
            if(isDelay){
                delay(500)
            }
            val overtimeRecordListBeans = OvertimeDataRepository.getInstance().getOvertimeRecordList(date)
            // viewModelScope runs on the main dispatcher, so assigning value directly is allowed
            // here.
            mOvertimeData.value = overtimeRecordListBeans
        }
    }

    /**
     * 获取复杂模式下的配置数据
     */
    fun getSalarySettingComplex() {
        viewModelScope.launch {
            delay(500)
            // Queries with the current system time, not a date chosen in the calendar.
            val salarySettingStandardComplex = repo.getSalarySettingComplex(System.currentTimeMillis())
            _mSettingComplexData.value = salarySettingStandardComplex
        }
    }

    fun getSalarySettingHourList(){
        viewModelScope.launch {
            delay(500)
            val salarySettingHourList = repo.getSalarySettingHourList()
            salarySettingHourItemList.value = salarySettingHourList
            Timber.i("insertOvertimeHour result :$salarySettingHourList")
        }
    }

    fun getSalarySettingStandard(){
        viewModelScope.launch {
            delay(500)
            val salarySettingStandardItem = repo.getSalarySettingStandard()
            mSettingStandardItem.value= salarySettingStandardItem
        }
    }

    fun loadStatisticalData(date: Long, isDelay: Boolean) {
        viewModelScope.launch{
            if(isDelay){
                delay(500)
            }
            // Statistics are loaded for the given date, and the result replaces the whole previous
            // statistics object.
            val overtimeStatistics = repo.getOvertimeStatistics(date)
            mStatisticsData.value = overtimeStatistics
        }
    }

    fun setRecord(date: Long, isDelay: Boolean) {
        viewModelScope.launch{
            if(isDelay){
                delay(500)
            }
            // The marker map for the given date replaces the previous map as a whole rather than
            // being merged into it.
            mPointerData.value = OvertimeDataRepository.getInstance().getPointerData(date)
        }
    }
}
