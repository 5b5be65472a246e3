/*
 * show and dismiss take the host activity and do nothing once it is finishing or destroyed;
 * dismiss also skips a dialog that is not showing.
 */
package com.mz.overtime.free.base

import android.app.Activity
import android.app.Dialog

/**
 * 依附于 Activity 的普通对话框：Activity 已结束时不显示、不关闭
 */
open class BaseDialog(activity: Activity) : Dialog(activity) {

    fun show(activity: Activity) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            show()
        }
    }

    fun dismiss(activity: Activity) {
        if (!activity.isFinishing && !activity.isDestroyed && isShowing) {
            dismiss()
        }
    }
}
