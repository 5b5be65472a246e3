/*
 * Holds constant action strings for app-wide signals such as home refresh, login success, task
 * completion, account cancellation and phone binding.
 */
package app.event.action

/**
 * All nine values are distinct strings, so each signal can be told apart by its action alone.
 */
object BroadcastActions {
    /**
     * 主页刷新
     */
    const val HOME_REFRESH = "action.home.refresh"
    /**
     * 登录成功
     */
    const val LOGIN_SUCCESS = "action.login.success"
    /**
     * 改变了工作类型
     */
    const val CHANGE_WORK_TYPE = "action.change.work.type"
    /**
     * 更新首页数据
     */
    const val UPDATE_HOMEPAGE_DATA = "action.update.homepage.data"
    /**
     * 完成任务
     */
    const val COMPLETE_TASK = "action.complete.task"
    /**
     * 闪验Login
     */
    const val SHAN_YAN_LOGIN = "action.shanYan.login"
    /**
     * 注销账号
     */
    const val CANCEL_ACCOUNT = "action.cancel.account"
    /**
     * 改变了出勤周期
     */
    const val CHANGE_ATTENDANCE_CYCLE = "action.change.attendance.cycle"
    /**
     * 绑定手机号成功
     */
    const val BIND_PHONE_SUCCESS = "action.bind_phone_success"

}
