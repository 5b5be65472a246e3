/*
 * Runs two splash-screen actions only once their runtime permissions are held: reading phone
 * state, and writing and reading external storage. Each check function either runs the activity's
 * action at once or asks the system for the permissions under its own request code. The result
 * handler maps that code back to the same action, or to the matching denied callback, so both
 * sides must keep using the private codes and arrays below.
 */
package app.ui.splash.permission

import android.Manifest
import androidx.core.app.ActivityCompat
import com.mz.overtime.free.ui.splash.SplashPermissionActivity
import permissions.dispatcher.PermissionUtils

fun SplashPermissionActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    // Codes other than the two below match no branch, so results of any other request are ignored
    // here.
    when (requestCode) {
        REQUEST_REQUESTREADPHONE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                // 权限通过，在这里处理组件逻辑
                requestReadPhone()
            } else {
                // 用户拒绝了该权限，在这里展示一些提示，关于如何手动去授予权限

                onPermissionReadPhoneDenied()
            }
        }
        REQUEST_REQUESTWRITE -> {
            // Passes only when every grant result is granted, so for storage both permissions must
            // be granted.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                // 权限通过，在这里处理组件逻辑
                requestWrite()
            } else {
                // 用户拒绝了该权限，在这里展示一些提示，关于如何手动去授予权限

                onPermissionWriteDenied()
            }
        }
    }
}

/**
 * 检查请求ReadPhone权限
 */
fun SplashPermissionActivity.requestReadPhoneWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_REQUESTREADPHONE)) {
        requestReadPhone()
    } else {
        // 直接请求组件 -- 不需要解释权限

        ActivityCompat.requestPermissions(this,PERMISSION_REQUESTREADPHONE, REQUEST_REQUESTREADPHONE)
    }
}


/**
 * 检查请求写入外部存储空间权限
 */
fun SplashPermissionActivity.requestWriteWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_REQUESTWRITE)) {
        requestWrite()
    } else {
        // 直接请求组件 -- 不需要解释权限

        ActivityCompat.requestPermissions(this,PERMISSION_REQUESTWRITE, REQUEST_REQUESTWRITE)
    }
}
/**
 * The two codes must stay distinct, since they are all that tells the two results apart.
 */
private const val REQUEST_REQUESTREADPHONE = 1

private const val REQUEST_REQUESTWRITE = 2

/**
 * ReadPhone 所需权限
 */
private val PERMISSION_REQUESTREADPHONE = arrayOf<String>(Manifest.permission.READ_PHONE_STATE)
/**
 * 写入外部存储空间所需权限
 */
private val PERMISSION_REQUESTWRITE = arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
