/*
 * Plugs the monthly work-hour setting rows into the generic sync base class, supplying its storage
 * and conversion hooks for one server table. Local rows live in the main DAO, and rows from the
 * server are staged in a separate temp DAO. Conversions map between the main and temp row types
 * and the JSON payloads posted to or read from the server. Local queries and clears pass the
 * current user's key.
 */
package app.sync.salary

import com.google.gson.Gson
import com.mz.overtime.free.domain.model.ServiceTableItemMeta
import com.mz.overtime.free.domain.model.ServiceTablePostItem
import com.mz.overtime.free.repo.OvertimeDataRepository
import com.mz.overtime.free.repo.db.model.WorkHourPerMonthSettingModel
import com.mz.overtime.free.repo.db.modeltemp.WorkHourPerMonthSettingModelTemp
import app.repo.sp.AttendanceConfig.CurrentUser

class WorkHourMonthSettingSync : SyncItemDataPresenter<WorkHourPerMonthSettingModel>(TABLE_NAME) {

    companion object {
        const val TABLE_NAME = "work_hour_month_setting"
    }

    private val dao = OvertimeDataRepository.getInstance().database().workHourPerMonthSettingDao()
    private val tempDao = OvertimeDataRepository.getInstance().database().workHourPerMonthSettingTempDao()

    override suspend fun clearTempDb() {
        tempDao.clearAll()
    }

    /**
     * Removes every staged row with the same user key and date as the local model, deleting each
     * one by its remoteId.
     */
    override suspend fun deleteSameTempItem(localModel: WorkHourPerMonthSettingModel) {
        val query = tempDao.queryByDate(localModel.userKey, localModel.date)
        if (query.isEmpty()) return
        query.forEach {
            timber.log.Timber.tag("同步").i("delete item:${it}")
            tempDao.deleteByRemoteId(it.remoteId)
        }
    }

    override suspend fun deleteTempDb(remoteId: String) {
        tempDao.deleteByRemoteId(remoteId)
    }

    override suspend fun insertDb(data: List<WorkHourPerMonthSettingModel>) {
        // Each model's id is set to 0 before insert. Because apply mutates in place, the caller's
        // objects are changed too.
        dao.insertList(data.map { it.apply { id = 0L } }.toList())
    }

    override suspend fun insertToTempDb(data: List<WorkHourPerMonthSettingModel>) {
        tempDao.insert(data.map { WorkHourPerMonthSettingModelTemp(0L, it.userKey, it.date, it.year, it.hours, it.remoteId) }
                .toList())
    }

    override suspend fun queryTempDataAll(): List<WorkHourPerMonthSettingModel> {
        // Staged rows come back with id 0, so they carry no local id, only the remoteId.
        return tempDao.queryAll().map { WorkHourPerMonthSettingModel(0L, it.userKey, it.date, it.year, it.hours, it.remoteId) }.toList()
    }

    override suspend fun queryLocalId(localId: Long): WorkHourPerMonthSettingModel? {
        return dao.queryById(localId)
    }

    override suspend fun clearDb() {
        // Only rows for the current user's key are cleared, not the whole table.
        dao.clear(CurrentUser.userKey())
    }

    override suspend fun queryDataAll(): List<WorkHourPerMonthSettingModel> {
        return dao.queryByUserKey(CurrentUser.userKey())
    }

    override fun localToPostData(localModel: WorkHourPerMonthSettingModel): ServiceTablePostItem {
        // The whole local model, including its id and remoteId, is serialized as the item body.
        val item = Gson().toJson(localModel)
        val meta = Gson().toJson(ServiceTableItemMeta(1))
        return ServiceTablePostItem(TABLE_NAME, item, meta)
    }

    override fun localFromPostData(serverId: String, data: String): WorkHourPerMonthSettingModel {
        val model = Gson().fromJson<WorkHourPerMonthSettingModel>(data, WorkHourPerMonthSettingModel::class.java)
        // Any id or remoteId in the JSON is overwritten. The server id argument becomes the
        // remoteId, and the local id is cleared.
        model.id = 0L
        model.remoteId = serverId
        return model
    }

    override suspend fun updateServerId(localId: Long, serverId: String) {
        dao.updateRemoteId(localId, serverId)
    }
}
