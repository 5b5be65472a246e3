/*
 * Maps records of the salary_surcharge_complex table between the local database, a temp table and
 * server post items for the generic sync presenter. Outgoing rows become JSON with a fixed meta
 * version of 1, and incoming JSON becomes a model whose server id is kept in remoteId. Main-table
 * reads and clears are scoped to the current user's key. The temp table holds field-by-field
 * copies of the same records, converted in both directions.
 */
package app.sync.salary

import com.google.gson.Gson
import com.mz.overtime.free.domain.model.ServiceTableItemMeta
import com.mz.overtime.free.domain.model.ServiceTablePostItem
import com.mz.overtime.free.repo.OvertimeDataRepository
import com.mz.overtime.free.repo.db.model.SurchargeComplexModel
import com.mz.overtime.free.repo.db.modeltemp.SurchargeComplexModelTemp
import app.repo.sp.AttendanceConfig

class SurchargeComplexSync : SyncItemDataPresenter<SurchargeComplexModel>(TABLE_NAME) {
    companion object {
        const val TABLE_NAME = "salary_surcharge_complex"
    }

    private val dao = OvertimeDataRepository.getInstance().database().surchargeComplexDao()
    private val tempDao = OvertimeDataRepository.getInstance().database().surchargeComplexTempDao()

    override fun localToPostData(localModel: SurchargeComplexModel): ServiceTablePostItem {
        // A new Gson is built for each call; the meta block always carries version 1.
        return ServiceTablePostItem(table = TABLE_NAME, data = Gson().toJson(localModel), meta = Gson().toJson(
            ServiceTableItemMeta(
                version = 1
            )
        ))
    }

    override fun localFromPostData(serverId: String, data: String): SurchargeComplexModel {
        val model = Gson().fromJson(data, SurchargeComplexModel::class.java)
        // Clearing id keeps the payload's local key out of this database, while serverId is kept
        // in remoteId.
        model.id = 0L
        model.remoteId = serverId
        return model
    }

    override suspend fun queryDataAll(): List<SurchargeComplexModel> {
        return dao.queryAll(AttendanceConfig.CurrentUser.userKey())
    }

    override suspend fun insertDb(data: List<SurchargeComplexModel>) {
        // map returns the same objects after setting id, so the caller's models are changed in
        // place too.
        dao.insertList(data.map {
            it.id = 0L
            it
        })
    }

    override suspend fun clearDb() {
        dao.clear(AttendanceConfig.CurrentUser.userKey())
    }

    override suspend fun clearTempDb() {
        tempDao.clear()
    }

    override suspend fun queryLocalId(localId: Long): SurchargeComplexModel? {
        return dao.queryById(localId)
    }

    // Removes temp rows that share the local model's user key, name and date.
    override suspend fun deleteSameTempItem(localModel: SurchargeComplexModel) {
        val query = tempDao.queryByUserKeyNameDate(
            userKey = localModel.userKey,
            name = localModel.name,
            date = localModel.date
        )
        // ifEmpty is inline, so this return leaves deleteSameTempItem when no temp row matches.
        query.ifEmpty {
            return
        }
        // Deleting by remoteId also removes any other temp row that shares that remoteId, not only
        // the matched ones.
        query.forEach {
            tempDao.deleteByRemoteId(it.remoteId)
        }
    }

    override suspend fun deleteTempDb(remoteId: String) {
        tempDao.deleteByRemoteId(remoteId)
    }

    override suspend fun insertToTempDb(data: List<SurchargeComplexModel>) {
        tempDao.insertList(data.map {
            // Each copy gets id 0, and every other shown field is carried over unchanged.
            SurchargeComplexModelTemp(
                id = 0,
                userKey = it.userKey,
                type = it.type,
                name = it.name,
                amount = it.amount,
                timeUnit = it.timeUnit,
                amountAddition = it.amountAddition,
                date = it.date,
                select = it.select,
                remoteId = it.remoteId
            )
        })
    }

    override suspend fun queryTempDataAll(): List<SurchargeComplexModel> {
        return tempDao.queryAll().map {
            // Models read back from temp get id 0, so they carry no main-table key.
            SurchargeComplexModel(
                id = 0,
                userKey = it.userKey,
                type = it.type,
                name = it.name,
                amount = it.amount,
                timeUnit = it.timeUnit,
                amountAddition = it.amountAddition,
                date = it.date,
                select = it.select,
                remoteId = it.remoteId
            )
        }
    }

    override suspend fun updateServerId(localId: Long, remoteId: String) {
        dao.updateRemoteId(localId, remoteId)
    }
}
