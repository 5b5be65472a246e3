/*
 * Functions that drive CalendarRecordFragment's request for calendar read and write access.
 * requestCalendarPermissionWithPermissionCheck runs requestCalendarPermission at once when both
 * permissions are already held. Otherwise it asks the fragment to request them with code 3. The
 * fragment must pass its permission result to handleRequestPermissionsResult, which matches code 3
 * and calls either requestCalendarPermission or requestCalendarPermissionDenied.
 */
package com.mz.overtime.free.ui.statistics.fragment

import android.Manifest
import permissions.dispatcher.PermissionUtils

/**
 * 处理日历读写权限的申请结果；其他请求码的结果不处理
 */
fun handleRequestPermissionsResult(
    target: CalendarRecordFragment,
    requestCode: Int,
    grantResults: IntArray
) {
    // Results for any other request code are ignored.
    when (requestCode) {
        REQUEST_REQUESTCALENDARPERMISSION -> {
            // 读、写两项权限都通过才算授权
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                target.requestCalendarPermission()
            } else {
                target.requestCalendarPermissionDenied()
            }
        }
    }
}

/**
 * 检查并请求日历读写权限：已有权限时直接执行
 */
fun requestCalendarPermissionWithPermissionCheck(target: CalendarRecordFragment) {
    // requireActivity throws if the fragment is not attached, so this must be called while it is
    // attached.
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), *PERMISSION_REQUESTCALENDARPERMISSION)) {
        target.requestCalendarPermission()
    } else {
        // 直接请求组件 -- 不需要解释权限
        target.requestPermissions(PERMISSION_REQUESTCALENDARPERMISSION, REQUEST_REQUESTCALENDARPERMISSION)
    }
}

/**
 * The same code must be used for the request and for matching the result.
 */
private const val REQUEST_REQUESTCALENDARPERMISSION = 3

/**
 * 日历读写所需权限
 */
private val PERMISSION_REQUESTCALENDARPERMISSION =
    arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
