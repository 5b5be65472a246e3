/*
 * Syncs the overtime_record_complex table by plugging a main DAO and a temp DAO into the generic
 * sync presenter. Records go to and from the server as Gson JSON. The temp table holds copies of
 * main-table models, with the id reset and the remoteId kept. Main-table clears and full reads are
 * limited to the current user key, but clearing the temp table removes every row.
 */
package app.sync.salary

import com.google.gson.Gson
import com.mz.overtime.free.domain.model.ServiceTableItemMeta
import com.mz.overtime.free.domain.model.ServiceTablePostItem
import com.mz.overtime.free.repo.OvertimeDataRepository
import app.db.dao.OvertimeRecordComplexDao
import app.db.surcharge.temp.OvertimeRecordComplexTempDao
import com.mz.overtime.free.repo.db.model.OvertimeRecordComplexModel
import com.mz.overtime.free.repo.db.modeltemp.OvertimeRecordComplexModelTemp
import app.repo.sp.AttendanceConfig
import app.overtime.salary.TimeRangeUtils

class OvertimeRecordComplexSync : SyncItemDataPresenter<OvertimeRecordComplexModel>(OvertimeRecordComplexSync.TABLE_NAME) {
    companion object {
        const val TABLE_NAME = "overtime_record_complex"
    }

    /**
     * Both DAOs come from the repository singleton's database when the object is built.
     */
    private val dao: OvertimeRecordComplexDao = OvertimeDataRepository.getInstance().database().overtimeRecordComplexDao()
    private val tempDao: OvertimeRecordComplexTempDao =
        OvertimeDataRepository.getInstance().database().overtimeRecordComplexTempDao()


    /**
     * 清除本地数据库
     */
    override suspend fun clearDb() {
        dao.clear(AttendanceConfig.CurrentUser.userKey())
    }

    override suspend fun clearTempDb() {
        // Unlike clearDb, this has no user filter.
        tempDao.deleteAll()
    }

    override suspend fun deleteSameTempItem(localModel: OvertimeRecordComplexModel) {
        val dayStart: Long = TimeRangeUtils.startOfDay(localModel.recordTimestamp)
        val dayEnd: Long = TimeRangeUtils.endOfDay(localModel.recordTimestamp)
        // Finds this user's temp rows whose timestamp falls inside the local record's calendar
        // day.
        val list: List<OvertimeRecordComplexModelTemp> = tempDao.queryByDate(localModel.userKey, dayStart, dayEnd)
        if (list.isEmpty()) {
            return
        }
        //删除 同一天类型只要有一个的 （同类只必须只有一个）
        list.forEach { temp ->
            //同一天 两个code 除以1000后的值 只要相同这里就可以判断为 一个了
            if (temp.recordType / 1000 == localModel.recordType / 1000) {
                // Only one temp row per type group per day may remain; the group is recordType
                // integer-divided by 1000. For example, 2003/1000 = 2 = 2007/1000, so a temp row
                // of type 2007 is deleted for a local 2003, while a 3001 (group 3) is kept.
                tempDao.deleteByRemoteId(temp.remoteId)
            }
        }
    }

    override suspend fun deleteTempDb(remoteId: String) {
        tempDao.deleteByRemoteId(remoteId)
    }

    /**
     * 入库
     */
    override suspend fun insertDb(data: List<OvertimeRecordComplexModel>) {
        // This changes the caller's objects. Following the auto-increment note below, id 0 leaves
        // id assignment to the database.
        data.forEach { it.id = 0 }
        dao.insertList(data)
    }

    override suspend fun insertToTempDb(data: List<OvertimeRecordComplexModel>) {
        // Field-for-field copy; keeping remoteId lets deleteTempDb and deleteSameTempItem find the
        // row later.
        val list = data.map { old ->
            OvertimeRecordComplexModelTemp(
                0,  // id 自增，自动赋值为 0
                old.userKey,
                old.recordTimestamp,
                old.recordType,
                old.overtimeType,
                old.overtimeTime,
                old.workTime,
                old.remark,
                old.calendarDbId,
                old.remoteId
            )
        }
        tempDao.insertList(list)
    }

    /**
     * 从后台数据转为本地模型
     */
    override fun localFromPostData(
        serverId: String,
        data: String
    ): OvertimeRecordComplexModel {
        return Gson().fromJson(data, OvertimeRecordComplexModel::class.java).apply {
            // Any id or remoteId in the JSON is replaced: the id is reset and the server id passed
            // in wins.
            id = 0
            remoteId = serverId
        }
    }

    /**
     * 从本地转后台模型
     */
    override fun localToPostData(localModel: OvertimeRecordComplexModel): ServiceTablePostItem {
        // The model and the meta are each serialized to separate JSON strings and tagged with this
        // table's name.
        val data = Gson().toJson(localModel)
        val meta = Gson().toJson(ServiceTableItemMeta(1))
        return ServiceTablePostItem(TABLE_NAME, data, meta)
    }

    /**
     * 查询全部本地数据
     */
    override suspend fun queryDataAll(): List<OvertimeRecordComplexModel> {
        return dao.getUserAllRecord(AttendanceConfig.CurrentUser.userKey())
    }

    /**
     * 查询本地id数据
     */
    override suspend fun queryLocalId(localId: Long): OvertimeRecordComplexModel? {
        // Looks up by row id only, with no user-key check.
        return dao.queryById(localId)
    }

    override suspend fun queryTempDataAll(): List<OvertimeRecordComplexModel> {
        // Mirrors insertToTempDb in reverse, again resetting id to 0.
        return tempDao.queryAll().map { old ->
            OvertimeRecordComplexModel(
                0,  // id 自增，自动赋值为 0
                old.userKey,
                old.recordTimestamp,
                old.recordType,
                old.overtimeType,
                old.overtimeTime,
                old.workTime,
                old.remark,
                old.calendarDbId,
                old.remoteId
            )
        }
    }

    /**
     * 更新服务器id
     */
    override suspend fun updateServerId(
        localId: Long,
        serverId: String
    ) {
        dao.updateRemoteId(localId, serverId)
    }

}
