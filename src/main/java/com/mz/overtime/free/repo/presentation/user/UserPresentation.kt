/*
 * Declares the user-side data operations: standard, complex and per-name hourly salary settings,
 * monthly work-hour settings by date or year, a weekday-to-Boolean work map, push messages and
 * remote config requests. Suspend members must be called from a coroutine; the others are plain
 * calls.
 */
package com.mz.overtime.free.repo.presentation.user

import androidx.lifecycle.LiveData
import com.mz.overtime.free.domain.model.SalarySettingHourItem
import com.mz.overtime.free.domain.model.SalarySettingStandardItem
import com.mz.overtime.free.repo.db.model.PushMessageModel
import com.mz.overtime.free.repo.db.model.WorkHourPerMonthSettingModel

interface UserPresentation {
    suspend fun getSalarySettingStandard(time: Long): SalarySettingStandardItem
    fun setSalarySettingStandard(item: SalarySettingStandardItem)
    /**
     * Complex settings use the same item type as standard ones, so only the chosen getter or
     * setter tells them apart.
     */
    suspend fun getSalarySettingComplex(time: Long): SalarySettingStandardItem
    fun setSalarySettingComplex(item: SalarySettingStandardItem)
    suspend fun setSalarySettingHour(item: SalarySettingHourItem)
    suspend fun getSalarySettingHourByName(name: String): SalarySettingHourItem?
    suspend fun deleteSalarySettingHour(workName: String)
    suspend fun updateWorkHourPerMonthSetting(date: String, hour: String)
    suspend fun getSalarySettingHourList(): List<SalarySettingHourItem>
    suspend fun queryMonthData(date: String): WorkHourPerMonthSettingModel
    suspend fun queryWorkHourSettingData(year: String): List<WorkHourPerMonthSettingModel>
    fun setWorkWeekSettingData(map: HashMap<String, Boolean>)
    fun getWorkWeekSettingData(): HashMap<String, Boolean>
    fun requestAppConfig()
    suspend fun getUserRecordCount(): Long
    /**
     * Callers get later changes by observing the returned LiveData rather than by calling again.
     */
    fun observePushMessageList(): LiveData<List<PushMessageModel>>
    suspend fun markPushMessageRead(messageId: String)
    suspend fun markAllPushMessagesRead()
    fun requestAdConfig()
    fun generateWorkHourSettingData(refresh: Boolean)
    fun clearData()
}
