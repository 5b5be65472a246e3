/*
 * Declares an abstract sync presenter for one table, identified by the table name passed to its
 * constructor. Subclasses supply the storage work: reading and writing the local and temp tables,
 * deleting rows by server id or by matching content, and converting between local models and the
 * upload format. The base class itself only defines the logout and login hooks: logout clears the
 * local table through clearDb, and login does nothing unless a subclass overrides it.
 */
package app.sync.salary

import com.mz.overtime.free.domain.model.ServiceTablePostItem

/**
 * 单张表的数据同步presenter
 * @param tableName 表名
 * @param T 模型类型
 */
abstract class SyncItemDataPresenter<T : SyncModel> constructor(
    private val tableName: String
) : SyncDataPresenter {
    private val tag = javaClass.simpleName

    /**
     * 查询本地temp表所有数据
     */
    abstract suspend fun queryTempDataAll(): List<T>

    /**
     * 查询本地表所有数据
     */
    abstract suspend fun queryDataAll(): List<T>

    /**
     * 插入同步数据到临时表
     */
    abstract suspend fun insertToTempDb(data: List<T>)

    /**
     * 按本地id查询数据
     */
    abstract suspend fun queryLocalId(localId: Long): T?

    /**
     * 删除与本地临时表内容相同数据
     */
    abstract suspend fun deleteSameTempItem(localModel: T)

    /**
     * 按服务器id删除临时表数据
     */
    abstract suspend fun deleteTempDb(remoteId: String)

    /**
     * 插入数据到本地表
     */
    abstract suspend fun insertDb(data: List<T>)

    /**
     * 清空临时表
     */
    abstract suspend fun clearTempDb()

    /**
     * 清空本地表
     */
    abstract suspend fun clearDb()

    /**
     * 将本地数据转为上传数据格式
     */
    abstract fun localToPostData(localModel: T): ServiceTablePostItem

    /**
     * 更新本地数据的服务器id
     */
    abstract suspend fun updateServerId(localId: Long, serverId: String)

    /**
     * 将上传数据转换成本地类型
     */
    abstract fun localFromPostData(serverId: String, data: String): T

    fun deleteItem(remoteId: String) {
    }

    fun updateItem(localId: Long) {
    }

    /**
     * 退出登录同步——>清空本地表
     */
    override suspend fun logoutSynchronized() {
        // Only the local table is cleared on logout; the temp table stays untouched unless a
        // subclass also calls clearTempDb.
        clearDb()
    }

    /**
     * 登录同步——>默认不做处理
     */
    override suspend fun loginSynchronized(clearLocal: Boolean) {
    }

}
