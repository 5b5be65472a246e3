/*
 * Moves salary_setting_standard rows between the current user's local table, a temporary staging
 * table and the JSON form sent to the server. Incoming JSON becomes a model through
 * localFromPostData, and outgoing models become post items through localToPostData. Staged temp
 * rows are copied field by field into and out of regular models, with ids reset to 0. Rows are
 * matched to their server copies through remoteId.
 */
package app.sync.salary

import com.google.gson.Gson
import com.mz.overtime.free.domain.model.ServiceTableItemMeta
import com.mz.overtime.free.domain.model.ServiceTablePostItem
import com.mz.overtime.free.repo.OvertimeDataRepository
import com.mz.overtime.free.repo.db.model.SalarySettingStandardModel
import com.mz.overtime.free.repo.db.modeltemp.SalarySettingStandardModelTemp
import app.repo.sp.AttendanceConfig

class SalarySettingStandardSync : SyncItemDataPresenter<SalarySettingStandardModel>(TABLE_NAME) {
    companion object {
        const val TABLE_NAME = "salary_setting_standard"
    }

    private val dao =
        OvertimeDataRepository.getInstance().database().salarySettingStandardDao()
    private val tempDao =
        OvertimeDataRepository.getInstance().database()
            .salarySettingStandardTempDao()

    override suspend fun clearDb() {
        // Only the current user's rows are cleared, whereas clearTempDb empties the temp table for
        // every user.
        dao.clear(AttendanceConfig.CurrentUser.userKey())
    }

    override suspend fun clearTempDb() {
        tempDao.deleteAll()
    }

    override suspend fun deleteSameTempItem(localModel: SalarySettingStandardModel) {
        // Remove temp rows that share the user and active date of the local model
        val items = tempDao.getByUserKeyAndActiveDate(localModel.userKey, localModel.activeDate)
        if (items.isEmpty()) {
            return
        }
        // Matching is by user key and active date, but deletion goes by each match's remoteId.
        items.forEach {
            tempDao.deleteByRemoteId(it.remoteId)
        }
    }

    override suspend fun deleteTempDb(remoteId: String) {
        tempDao.deleteByRemoteId(remoteId)
    }

    override suspend fun insertDb(data: List<SalarySettingStandardModel>) {
        val list = data.map {
            // The mapping mutates the caller's objects in place, so the models passed in also end
            // up with id 0 after the insert.
            it.id = 0
            it
        }.toList()
        dao.insertList(list)
    }

    override suspend fun insertToTempDb(data: List<SalarySettingStandardModel>) {
        val list = data.map {
            // The temp copy keeps remoteId so that deleteTempDb and deleteSameTempItem can find it
            // later.
            SalarySettingStandardModelTemp(
                id = 0,
                userKey = it.userKey,
                wageBasic = it.wageBasic,
                wageHour = it.wageHour,
                wageOvertimeDaily = it.wageOvertimeDaily,
                wageOvertimeRestDay = it.wageOvertimeRestDay,
                wageOvertimeHoliday = it.wageOvertimeHoliday,
                activeDate = it.activeDate,
                remoteId = it.remoteId,
            )
        }.toList()
        tempDao.insertAll(list)
    }

    override fun localFromPostData(serverId: String, data: String): SalarySettingStandardModel {
        // Any id or remoteId in the JSON is overridden: id becomes 0 and remoteId takes the
        // serverId argument.
        return Gson().fromJson(data, SalarySettingStandardModel::class.java).apply {
            id = 0
            remoteId = serverId
        }
    }

    override fun localToPostData(localModel: SalarySettingStandardModel): ServiceTablePostItem {
        // The whole model is serialized, including its local id and remoteId fields.
        val data = Gson().toJson(localModel)
        // Every upload carries version 1, whatever was sent before.
        val meta = Gson().toJson(ServiceTableItemMeta(version = 1))
        return ServiceTablePostItem(
            table = TABLE_NAME,
            data = data,
            meta = meta,
        )
    }

    override suspend fun queryDataAll(): List<SalarySettingStandardModel> {
        return dao.queryAll(AttendanceConfig.CurrentUser.userKey())
    }

    override suspend fun queryLocalId(localId: Long): SalarySettingStandardModel? {
        return dao.queryById(localId)
    }

    override suspend fun queryTempDataAll(): List<SalarySettingStandardModel> {
        // Every returned model has id 0, so these rows carry no local identity until they are
        // inserted.
        return tempDao.getAll().map {
            SalarySettingStandardModel(
                id = 0,
                userKey = it.userKey,
                wageBasic = it.wageBasic,
                wageHour = it.wageHour,
                wageOvertimeDaily = it.wageOvertimeDaily,
                wageOvertimeRestDay = it.wageOvertimeRestDay,
                wageOvertimeHoliday = it.wageOvertimeHoliday,
                activeDate = it.activeDate,
                remoteId = it.remoteId
            )
        }.toList()
    }

    /**
     * Stores the server's id on the local row, which later becomes the remoteId used for matching.
     */
    override suspend fun updateServerId(localId: Long, serverId: String) {
        dao.updateRemoteId(localId, serverId)
    }
}
