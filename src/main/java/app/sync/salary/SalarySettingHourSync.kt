/*
 * Adapts hourly salary settings to a generic sync presenter. The main DAO reads and clears rows
 * for the current user, a second DAO mirrors rows in a temp table, and Gson turns models into post
 * items and back. Every model written to either table, or parsed from server data, has its local
 * id set to 0 first.
 */
package app.sync.salary

import com.mz.overtime.free.repo.OvertimeDataRepository
import app.repo.sp.AttendanceConfig
import com.google.gson.Gson
import com.mz.overtime.free.domain.model.ServiceTableItemMeta
import com.mz.overtime.free.domain.model.ServiceTablePostItem
import com.mz.overtime.free.repo.db.model.SalarySettingHourModel
import com.mz.overtime.free.repo.db.modeltemp.SalarySettingHourModelTemp

class SalarySettingHourSync :
    SyncItemDataPresenter<SalarySettingHourModel>(TABLE_NAME) {
    companion object {
        const val TABLE_NAME = "salary_setting_hour"
    }

    /**
     * Both DAOs come from the same repository database and are fetched once per instance.
     */
    private val dao = OvertimeDataRepository.getInstance().database().salarySettingHourDao()
    private val tempDao = OvertimeDataRepository.getInstance().database().salarySettingHourTempDao()
    override suspend fun queryDataAll(): List<SalarySettingHourModel> {
        // The user key is read at call time, so a user switch between calls changes which rows
        // this and clearDb touch.
        return dao.queryAll(AttendanceConfig.CurrentUser.userKey())
    }

    override suspend fun queryLocalId(localId: Long): SalarySettingHourModel? {
        return dao.queryById(localId)
    }

    override suspend fun clearDb() {
        return dao.clear(AttendanceConfig.CurrentUser.userKey())
    }

    override suspend fun insertDb(data: List<SalarySettingHourModel>) {
        // The id is reset on the caller's own objects, so the passed list is changed as well as
        // inserted.
        dao.insertList(data.map {
            it.id = 0
            return@map it
        }.toMutableList())
    }

    override suspend fun updateServerId(localId: Long, serverId: String) {
        dao.updateRemoteId(localId, serverId)
    }

    override suspend fun queryTempDataAll(): List<SalarySettingHourModel> {
        // Temp rows are rebuilt as main models with id 0; user key, work name, wage and remote id
        // carry over unchanged.
        return tempDao.getAll().map {
            return@map SalarySettingHourModel(
                0,
                it.userKey,
                it.workName,
                it.wageHour,
                it.remoteId
            )
        }.toMutableList()
    }

    override suspend fun insertToTempDb(data: List<SalarySettingHourModel>) {
        tempDao.insertAll(data.map {
            SalarySettingHourModelTemp(0, it.userKey, it.workName, it.wageHour, it.remoteId)
        }.toMutableList())
    }

    override suspend fun clearTempDb() {
        tempDao.deleteAll()
    }

    // Removes every temp row that has the same user key and work name as the local model
    override suspend fun deleteSameTempItem(localModel: SalarySettingHourModel) {
        // Deletion goes by each match's remote id, so other temp rows sharing that remote id are
        // removed too.
        tempDao.getByUserKeyAndWorkName(localModel.userKey, localModel.workName).forEach {
            tempDao.deleteByRemoteId(it.remoteId)
        }
    }

    override suspend fun deleteTempDb(remoteId: String) {
        tempDao.deleteByRemoteId(remoteId)
    }

    override fun localToPostData(localModel: SalarySettingHourModel): ServiceTablePostItem {
        // The whole model, including its local id and remote id, is sent as the JSON body.
        return ServiceTablePostItem(
            "salary_setting_hour",
            Gson().toJson(localModel),
            Gson().toJson(ServiceTableItemMeta(1))
        )
    }

    override fun localFromPostData(serverId: String, data: String): SalarySettingHourModel {
        // Whatever id or remote id the JSON holds is overwritten; data with id 7 and server id
        // "abc" yields id 0 and remoteId "abc".
        val d: SalarySettingHourModel = Gson().fromJson(data, SalarySettingHourModel::class.java)
        d.id = 0
        d.remoteId = serverId
        return d
    }
}
