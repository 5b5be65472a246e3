/*
 * Keeps the local overtime record table in step with the server table named by TABLE_NAME by
 * filling in the storage and conversion steps of SyncItemDataPresenter. The main table is read and
 * cleared only for the current user's key, while a temp table stages records and is emptied as a
 * whole. Records move between the two tables by copying each field into the other model type, with
 * ids reset to 0. They go to and from the server as Gson JSON.
 */
package app.sync.salary

import app.repo.sp.AttendanceConfig
import com.mz.overtime.free.repo.OvertimeDataRepository
import com.google.gson.Gson
import com.mz.overtime.free.domain.model.ServiceTableItemMeta
import com.mz.overtime.free.domain.model.ServiceTablePostItem
import com.mz.overtime.free.repo.db.model.OvertimeRecordStandardModel
import com.mz.overtime.free.repo.db.modeltemp.OvertimeRecordStandardModelTemp

class OvertimeRecordStandardSync : SyncItemDataPresenter<OvertimeRecordStandardModel>(TABLE_NAME) {

    private val dao = OvertimeDataRepository.getInstance().database().overtimeRecordStandardDao()
    private val tempDao =
        OvertimeDataRepository.getInstance().database().overtimeRecordStandardTempDao()

    override suspend fun clearDb() {
        dao.clear(app.repo.sp.AttendanceConfig.CurrentUser.userKey())
    }

    override suspend fun clearTempDb() {
        tempDao.deleteAll()
    }

    /**
     * Removes staged records that clash with a local one: same user, same day, and same
     * record-type group. For example, local type 1002 and staged type 1005 both give 1 on integer
     * division by 1000, so the staged row is deleted, while a staged type 2001 gives 2 and is
     * kept.
     */
    override suspend fun deleteSameTempItem(localModel: OvertimeRecordStandardModel) {
        val start = app.overtime.salary.TimeRangeUtils.startOfDay(localModel.recordTimestamp)
        val end = app.overtime.salary.TimeRangeUtils.endOfDay(localModel.recordTimestamp)
        val list = tempDao.getByUserKeyAndTimestampRange(localModel.userKey, start, end)
        // The early return means nothing is deleted when that user has no staged records on that
        // day.
        if (list.isEmpty()) return
        for (item in list) {
            // Record types sharing the same thousands group count as the same kind of record
            if (item.recordType / 1000 == localModel.recordType / 1000) {
                tempDao.deleteByRemoteId(item.remoteId)
            }
        }
    }

    override suspend fun deleteTempDb(remoteId: String) {
        tempDao.deleteByRemoteId(remoteId)
    }

    override suspend fun insertDb(data: List<OvertimeRecordStandardModel>) {
        // `apply` changes the caller's own objects, so their ids are 0 after this call as well as
        // in the rows inserted.
        dao.insertList(data.map { it.apply { id = 0 } }.toList())
    }

    override suspend fun insertToTempDb(data: List<OvertimeRecordStandardModel>) {
        tempDao.insertAll(
            data.map {
                OvertimeRecordStandardModelTemp(
                    id = 0,
                    userKey = it.userKey,
                    recordTimestamp = it.recordTimestamp,
                    recordType = it.recordType,
                    overtimeType = it.overtimeType,
                    overtimeTime = it.overtimeTime,
                    remark = it.remark,
                    calendarDbId = it.calendarDbId,
                    remoteId = it.remoteId
                )
            }.toList()
        )
    }

    /**
     * The server id is stored as `remoteId`, and the local id is reset to 0 whatever the JSON
     * held.
     */
    override fun localFromPostData(serverId: String, data: String): OvertimeRecordStandardModel {
        val serverItem = Gson().fromJson(data, OvertimeRecordStandardModel::class.java)
        serverItem.apply {
            id = 0
            remoteId = serverId
        }
        return serverItem
    }

    override fun localToPostData(localModel: OvertimeRecordStandardModel): ServiceTablePostItem {
        return ServiceTablePostItem(
            TABLE_NAME,
            Gson().toJson(localModel),
            Gson().toJson(ServiceTableItemMeta(1))
        )
    }

    override suspend fun queryDataAll(): List<OvertimeRecordStandardModel> {
        return dao.queryAll(AttendanceConfig.CurrentUser.userKey())
    }

    override suspend fun queryLocalId(localId: Long): OvertimeRecordStandardModel? {
        return dao.queryById(localId)
    }

    /**
     * Staged rows come back as main-table models with id 0, so only `remoteId` still links them to
     * the server.
     */
    override suspend fun queryTempDataAll(): List<OvertimeRecordStandardModel> {
        return tempDao.getAll().map {
            OvertimeRecordStandardModel(
                id = 0,
                userKey = it.userKey,
                recordTimestamp = it.recordTimestamp,
                recordType = it.recordType,
                overtimeType = it.overtimeType,
                overtimeTime = it.overtimeTime,
                remark = it.remark,
                calendarDbId = it.calendarDbId,
                remoteId = it.remoteId
            )
        }.toList()
    }

    /**
     * Records the server id on the local row once it is known, so that row can be matched with its
     * server copy.
     */
    override suspend fun updateServerId(localId: Long, serverId: String) {
        dao.updateRemoteId(localId, serverId)
    }

    companion object {
        const val TABLE_NAME = "overtime_record_standard"
    }
}
