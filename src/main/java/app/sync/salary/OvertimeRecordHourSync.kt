/*
 * Syncs hourly overtime records for this table between the main table, a temp staging table and
 * JSON server payloads, as hooks for SyncItemDataPresenter. Rows move between main and temp models
 * by copying each field, with the local id set to 0. Server data enters and leaves as Gson JSON.
 * Incoming rows take their remoteId from the server id, and clearing or querying the main table is
 * limited to the current user.
 */
package app.sync.salary

import com.google.gson.Gson
import com.mz.overtime.free.domain.model.ServiceTableItemMeta
import com.mz.overtime.free.domain.model.ServiceTablePostItem
import com.mz.overtime.free.repo.OvertimeDataRepository
import app.db.dao.OvertimeRecordHourDao
import app.db.surcharge.temp.OvertimeRecordHourTempDao
import com.mz.overtime.free.repo.db.model.OvertimeRecordHourModel
import com.mz.overtime.free.repo.db.modeltemp.OvertimeRecordHourModelTemp
import app.repo.sp.AttendanceConfig.CurrentUser
import app.overtime.salary.TimeRangeUtils

class OvertimeRecordHourSync() : SyncItemDataPresenter<OvertimeRecordHourModel>(TABLE_NAME) {
    companion object {
        const val TABLE_NAME = "overtime_record_hour"
    }

    private val recordHourDao: OvertimeRecordHourDao =
        OvertimeDataRepository.getInstance().database().overtimeRecordHourDao()

    private val tempDao: OvertimeRecordHourTempDao =
        OvertimeDataRepository.getInstance().database().overtimeRecordHourTempDao()

    override suspend fun clearDb() {
        // Only the current user's rows are removed, so other users' local records survive a clear.
        recordHourDao.deleteByUserKey(CurrentUser.userKey())
    }

    override suspend fun clearTempDb() {
        tempDao.deleteAll()
    }

    // Removes temp records of the same user and day that share the local record's work name.
    override suspend fun deleteSameTempItem(localModel: OvertimeRecordHourModel) {
        // The bounds cover the whole calendar day of the local record, so a temp row at any time
        // that day is checked.
        val start = TimeRangeUtils.startOfDay(localModel.recordTimestamp)
        val end = TimeRangeUtils.endOfDay(localModel.recordTimestamp)
        val list = tempDao.queryByUserKeyInRange(localModel.userKey, start, end)
        if (list.isEmpty()) {
            return
        }
        list.forEach {
            // This is Kotlin structural equality, so two null work names also match and are
            // deleted.
            if (it.workName == localModel.workName) {
                tempDao.deleteByRemoteId(it.remoteId)
            }
        }
    }

    override suspend fun deleteTempDb(remoteId: String) {
        tempDao.deleteByRemoteId(remoteId)
    }

    override suspend fun insertDb(data: List<OvertimeRecordHourModel>) {
        // apply changes the caller's objects in place, so after this call the passed models also
        // have id 0.
        val item = data.map { it.apply { id = 0 } }.toMutableList()
        recordHourDao.insertAll(item)
    }

    override suspend fun insertToTempDb(data: List<OvertimeRecordHourModel>) {
        // remoteId is copied so the temp row can later be found by deleteTempDb or
        // deleteSameTempItem.
        val item = data.map {
            OvertimeRecordHourModelTemp(
                0,
                it.userKey,
                it.recordTimestamp,
                it.recordType,
                it.workName,
                it.hourSalary,
                it.workTime,
                it.workSalary,
                it.remark,
                it.calendarDbId,
                it.remoteId
            )
        }.toMutableList()
        tempDao.insertAll(item)
    }

    override suspend fun queryTempDataAll(): List<OvertimeRecordHourModel> {
        // Unlike queryDataAll, this reads the temp rows of every user, not just the current one.
        val list = tempDao.queryAll()
        return list.map {
            OvertimeRecordHourModel(
                0,
                it.userKey,
                it.recordTimestamp,
                it.recordType,
                it.workName,
                it.hourSalary,
                it.workTime,
                it.workSalary,
                it.remark,
                it.calendarDbId,
                it.remoteId
            )
        }.toMutableList()
    }

    override suspend fun queryDataAll(): List<OvertimeRecordHourModel> {
        return recordHourDao.queryAll(CurrentUser.userKey())
    }

    override suspend fun updateServerId(localId: Long, serverId: String) {
        // Links the local row to its server id once its upload has been accepted.
        recordHourDao.updateRemoteId(localId, serverId)
    }

    override suspend fun queryLocalId(localId: Long): OvertimeRecordHourModel? {
        return recordHourDao.queryById(localId)
    }

    override fun localFromPostData(
        serverId: String,
        data: String
    ): OvertimeRecordHourModel {
        // Any id in the JSON is dropped, and remoteId is always replaced by serverId.
        return Gson().fromJson(data, OvertimeRecordHourModel::class.java).apply {
            this.id = 0
            remoteId = serverId
        }
    }

    override fun localToPostData(localModel: OvertimeRecordHourModel): ServiceTablePostItem {
        // The whole model is serialized, including its local id and remoteId.
        val itemJson = Gson().toJson(localModel)
        val metaJson = Gson().toJson(ServiceTableItemMeta(1))
        return ServiceTablePostItem(TABLE_NAME, itemJson, metaJson)
    }


}
