/*
 * Bridges salary settings between the local database and a generic sync presenter for the table
 * named by TABLE_NAME. The main table is read and cleared only for the current user's key, while
 * the temp table is copied field by field to and from the main model. Outgoing rows become Gson
 * JSON plus a separate JSON meta item, and incoming JSON is parsed back with the server id taken
 * as its remoteId. Whenever rows are copied or parsed, the local id is reset to 0.
 */
package app.sync.salary

import com.google.gson.Gson
import com.mz.overtime.free.domain.model.ServiceTableItemMeta
import com.mz.overtime.free.domain.model.ServiceTablePostItem
import com.mz.overtime.free.repo.OvertimeDataRepository
import app.db.dao.SalarySettingComplexDao
import app.db.surcharge.temp.SalarySettingComplexTempDao
import com.mz.overtime.free.repo.db.model.SalarySettingComplexModel
import com.mz.overtime.free.repo.db.modeltemp.SalarySettingComplexModelTemp
import app.repo.sp.AttendanceConfig.CurrentUser

class SalarySettingComplexSync :
    SyncItemDataPresenter<SalarySettingComplexModel>(TABLE_NAME) {

    private val dao: SalarySettingComplexDao
    private val tempDao: SalarySettingComplexTempDao

    /**
     * Both DAOs come from the repository singleton once, at construction, so every method below
     * works on the same pair.
     */
    init {
        dao = OvertimeDataRepository.getInstance().database().salarySettingComplexDao()
        tempDao =
            OvertimeDataRepository.getInstance().database().salarySettingComplexTempDao()
    }

    override suspend fun clearDb() {
        // Deletes only the current user's rows, whereas clearTempDb empties the temp table for
        // every user.
        dao.clear(CurrentUser.userKey())
    }

    override suspend fun clearTempDb() {
        tempDao.deleteAll()
    }

    override suspend fun queryDataAll(): List<SalarySettingComplexModel> = dao.queryAll(CurrentUser.userKey())

    override suspend fun queryTempDataAll(): List<SalarySettingComplexModel> {
        return tempDao.getAll().map {
            // Each temp row becomes a main model with id 0; remoteId is kept so the row can still
            // be matched to its server record.
            SalarySettingComplexModel(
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

    override suspend fun insertDb(data: List<SalarySettingComplexModel>) {
        dao
            .insertList(
                data.map {
                    // This changes the caller's own objects, because map returns the same
                    // instances, so after the call their old ids are gone.
                    it.id = 0
                    it
                }.toList()
            )
    }

    override suspend fun insertToTempDb(data: List<SalarySettingComplexModel>) {
        tempDao.insertAll(data.map {
            SalarySettingComplexModelTemp(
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
        }.toList())
    }

    override suspend fun deleteSameTempItem(localModel: SalarySettingComplexModel) {
        // Temp rows are matched on userKey and activeDate, and each match is then deleted by its
        // remoteId; for example, two staged rows for one user and date are both removed.
        val tempItem = tempDao.getByUserKeyAndActiveDate(localModel.userKey, localModel.activeDate)
        if (tempItem.isEmpty()) {
            return
        }
        tempItem.forEach {
            tempDao.deleteByRemoteId(it.remoteId)
        }
    }

    override suspend fun deleteTempDb(remoteId: String) {
        tempDao.deleteByRemoteId(remoteId)
    }

    override fun localToPostData(localModel: SalarySettingComplexModel): ServiceTablePostItem {
        val gson = Gson()
        // The model is serialized with all its fields, and the meta object is serialized on its
        // own.
        return ServiceTablePostItem(
            TABLE_NAME,
            gson.toJson(localModel),
            gson.toJson(ServiceTableItemMeta(1))
        )
    }

    override fun localFromPostData(
        serverId: String,
        data: String
    ): SalarySettingComplexModel {
        // Any id in the JSON is dropped, and remoteId is always replaced by serverId, whatever the
        // payload held.
        val model = Gson().fromJson<SalarySettingComplexModel>(data, SalarySettingComplexModel::class.java)
        model.id = 0
        model.remoteId = serverId
        return model
    }

    override suspend fun queryLocalId(localId: Long): SalarySettingComplexModel? = dao.queryById(localId)

    override suspend fun updateServerId(localId: Long, serverId: String) {
        // Links an existing local row to the id the server assigned after an upload.
        dao.updateRemoteId(localId, serverId)
    }

    companion object {
        const val TABLE_NAME = "salary_setting_complex"
    }
}
