/*
 * Both functions are suspend, so callers need a coroutine or another suspend function.
 */
package app.sync.salary

/**
 * 数据同步：退出登录与登录时各表的处理
 */
interface SyncDataPresenter {
    suspend fun logoutSynchronized()

    suspend fun loginSynchronized(clearLocal: Boolean)
}
