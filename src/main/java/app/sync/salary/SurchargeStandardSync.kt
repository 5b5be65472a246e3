/*
 * Adapts surcharge standards to the generic sync presenter by mapping them between a per-user main
 * table, a temp table and JSON server post items. Both DAOs come from the repository singleton's
 * database. Temp rows and SurchargeModel are copied into each other field by field, with id set to
 * 0 each way.
 */
package app.sync.salary

import com.google.gson.Gson
import com.mz.overtime.free.domain.model.ServiceTableItemMeta
import com.mz.overtime.free.domain.model.ServiceTablePostItem
import com.mz.overtime.free.repo.OvertimeDataRepository
import com.mz.overtime.free.repo.db.model.SurchargeModel
import com.mz.overtime.free.repo.db.modeltemp.SurchargeStandardModelTemp
import app.repo.sp.AttendanceConfig

/**
 * Syncs the salary surcharge standards of the current user with the server table.
 */
class SurchargeStandardSync :
    SyncItemDataPresenter<SurchargeModel>(SurchargeStandardSync.TABLE_NAME) {

    companion object {
        const val TABLE_NAME = "salary_surcharge"
    }

    private val dao = OvertimeDataRepository.getInstance().database().surchargeDao()

    private val tempDao = OvertimeDataRepository.getInstance().database().surchargeStandardTempDao()

    /**
     * Removes only the current user's rows, unlike clearTempDb, which calls clear with no user
     * key.
     */
    override suspend fun clearDb() {
        dao.clear(AttendanceConfig.CurrentUser.userKey())
    }

    override suspend fun clearTempDb() {
        tempDao.clear()
    }

    /**
     * A temp row counts as the same item when userKey, name and date all match. For example, two
     * temp rows both named "Night" for one user and date are both removed.
     */
    override suspend fun deleteSameTempItem(localModel: SurchargeModel) {
        val tempItems = tempDao.queryByUserKeyNameDate(
            userKey = localModel.userKey,
            name = localModel.name,
            date = localModel.date
        )
        if (tempItems.isEmpty()) {
            // do nothing
        } else {
            // Deletion goes through each match's remoteId, so any temp row sharing that remoteId
            // is removed too.
            tempItems.forEach { item ->
                tempDao.deleteByRemoteId(remoteId = item.remoteId)
            }
        }
    }

    override suspend fun deleteTempDb(remoteId: String) {
        tempDao.deleteByRemoteId(remoteId = remoteId)
    }

    /**
     * apply mutates the caller's models in place, so their ids are 0 after this call as well.
     */
    override suspend fun insertDb(data: List<SurchargeModel>) {
        dao.insertList(data.map { model ->
            model.apply { id = 0 }
        }.toMutableList())
    }

    override suspend fun insertToTempDb(data: List<SurchargeModel>) {
        tempDao.insertAll(entities = data.map { model ->
            SurchargeStandardModelTemp(
                id = 0,
                userKey = model.userKey,
                type = model.type,
                name = model.name,
                amount = model.amount,
                timeUnit = model.timeUnit,
                amountAddition = model.amountAddition,
                date = model.date,
                select = model.select,
                remoteId = model.remoteId
            )
        }.toMutableList())
    }

    /**
     * Any id or remoteId inside the JSON is overwritten, so the server id always wins.
     */
    override fun localFromPostData(serverId: String, data: String): SurchargeModel {
        return Gson().fromJson(data, SurchargeModel::class.java).apply {
            id = 0
            remoteId = serverId
        }
    }

    /**
     * The whole model is serialized, including its local id and remoteId. The meta always carries
     * version 1.
     */
    override fun localToPostData(localModel: SurchargeModel): ServiceTablePostItem {
        return ServiceTablePostItem(
            table = TABLE_NAME,
            data = Gson().toJson(localModel),
            meta = Gson().toJson(ServiceTableItemMeta(version = 1))
        )
    }

    override suspend fun queryDataAll(): List<SurchargeModel> {
        return dao.queryAll(AttendanceConfig.CurrentUser.userKey())
    }

    override suspend fun queryLocalId(localId: Long): SurchargeModel? {
        return dao.queryById(localId)
    }

    /**
     * Unlike queryDataAll, this is not filtered by the current user and returns every temp row.
     */
    override suspend fun queryTempDataAll(): List<SurchargeModel> {
        return tempDao.queryAll().map(transform = { tempModel ->
            SurchargeModel(
                id = 0,
                userKey = tempModel.userKey,
                type = tempModel.type,
                name = tempModel.name,
                amount = tempModel.amount,
                timeUnit = tempModel.timeUnit,
                amountAddition = tempModel.amountAddition,
                date = tempModel.date,
                select = tempModel.select,
                remoteId = tempModel.remoteId
            )
        }).toMutableList()
    }

    /**
     * Links a local row to the id the server assigned after a post.
     */
    override suspend fun updateServerId(localId: Long, serverId: String) {
        dao.updateRemoteId(localId, serverId)
    }
}
