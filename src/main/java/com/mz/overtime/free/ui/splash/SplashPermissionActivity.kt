/*
 * Runs a splash step that explains and requests two runtime permissions one after the other before
 * leaving for the app. onCreate shows the device-permission text and asks for READ_PHONE_STATE.
 * Whether that is granted or denied, the screen switches to the storage text and asks for the
 * storage pair. Whether that is granted or denied, startSplash runs. So both requests are always
 * made in this order, and the app is initialised only after the second one resolves.
 */
package com.mz.overtime.free.ui.splash

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mz.overtime.free.App
import com.mz.overtime.free.databinding.ActivitySplashPermissionBinding
import app.init.AppInit
import app.repo.sp.AttendanceConfig
import com.mz.overtime.free.ui.main.MainActivity
import app.web.tag.StatisticsType
import app.ui.splash.permission.onRequestPermissionsResult
import app.ui.splash.permission.requestReadPhoneWithPermissionCheck
import app.ui.splash.permission.requestWriteWithPermissionCheck
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

/**
 * This annotation makes PermissionsDispatcher generate the WithPermissionCheck extension functions
 * and the result dispatcher imported above, wired to the annotated methods below.
 */
@RuntimePermissions
class SplashPermissionActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashPermissionBinding

    /**
     * AppInit.init runs here, only after the storage request has resolved. If no work type has
     * been chosen yet, the rule-selection screen is opened and this activity stays alive;
     * otherwise it hands over to MainActivity and finishes.
     */
    private fun startSplash() {
        AppInit.init(App.getInstance())
        if (AttendanceConfig.getWorkType() == StatisticsType.WORK_NONE) {
            FirstChooseWorkingHourRulesActivity.start(this)
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    // type 0 explains the device permission, any other value the storage permission
    private fun updateContent(type: Int) {
        if (type == 0) {
            binding.tvTitle.text = "设备权限说明"
            binding.tvContent.text = "我们的产品集成TakingData SDK：需要收集您的设备Mac地址、唯一设备识别码。以提供数据统计分析服务;" +
                    "集成TopOn SDK：需要收集您的设备Mac地址、手机状态码以提供广告的集成与数据统计分析服务;" +
                    "集成阿里云反馈推送服务 SDK：收集您的设备Mac地址、唯一设备识别码以用于用户反馈和推送服务;" +
                    "集成腾讯bugly SDK：需要获取您的唯一设备标识以统计APP的报错信息."
        } else {
            binding.tvTitle.text = "存储权限说明"
            binding.tvContent.text = "我们的产品功能需要申请存储与读取权限，进行视频的本地缓存;" +
                    "集成TopOn SDK：需要文件存储权限以提供广告的集成与数据统计分析服务;" +
                    "集成阿里云反馈推送服务 SDK：需要文件存储权限以用于用户反馈和推送服务."
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The title and content are set before the first request, so the system permission prompt
        // appears over the matching explanation.
        updateContent(0)
        requestReadPhoneWithPermissionCheck()
    }

    @OnPermissionDenied(Manifest.permission.READ_PHONE_STATE)
    fun onPermissionReadPhoneDenied() {
        updateContent(1)
        requestWriteWithPermissionCheck()
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onPermissionWriteDenied() {
        startSplash()
    }

    /**
     * The results must be forwarded to the generated dispatcher. Without this call, none of the
     * NeedsPermission or OnPermissionDenied methods would ever run, and the splash would never
     * move on.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * This does the same as the denial handler, so a refusal never blocks the flow.
     */
    @NeedsPermission(Manifest.permission.READ_PHONE_STATE)
    fun requestReadPhone() {
        updateContent(1)
        requestWriteWithPermissionCheck()
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    fun requestWrite() {
        startSplash()
    }
}
