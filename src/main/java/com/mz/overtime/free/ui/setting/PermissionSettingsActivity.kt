/*
 * Shows whether the app holds the storage, calendar and phone-state permissions and sends the user
 * to the system app-details page to change them. initData sets each switch's selected state from a
 * permission check. It runs in onCreated and again in onResume, so returning from settings
 * refreshes the switches. Tapping a switch never requests a permission here; it only opens the
 * details page.
 */
package com.mz.overtime.free.ui.setting

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseCompatActivity
import com.mz.overtime.free.databinding.ActivityPermissionSettingsBinding
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.RomUtils
import com.gyf.immersionbar.ImmersionBar
import permissions.dispatcher.PermissionUtils

class PermissionSettingsActivity : BaseCompatActivity<ActivityPermissionSettingsBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PermissionSettingsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun immersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.C5)
            .fitsSystemWindows(true)
            .statusBarDarkFont( true)
            .init()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        // New LinearLayout params give this spacer the status bar's height so the content starts
        // below it, which assumes topView's parent is a LinearLayout.
        binding.topView.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ImmersionBar.getStatusBarHeight(this)
            )
        initListener()
        initData()
    }

    private fun initData() {
        // Selected only when both storage permissions are granted, because hasSelfPermissions
        // needs every listed permission.
        binding.ivFileStorage.isSelected =
            PermissionUtils.hasSelfPermissions(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        // Likewise, calendar shows as on only if both read and write are granted.
        binding.ivCalendarSwitch.isSelected =
            PermissionUtils.hasSelfPermissions(
                this,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            )
        binding.ivPhoneStatusSwitch.isSelected =
            PermissionUtils.hasSelfPermissions(
                this,
                android.Manifest.permission.READ_PHONE_STATE
            )
    }

    private fun initListener() {
        // The back icon and the title both close the screen.
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvTitle.setOnClickListener {
            finish()
        }
        // Tapping does not flip the switch; its state changes only through initData after the user
        // returns.
        binding.ivCalendarSwitch.setOnClickListener {
            jumpAppDetail()
        }
        binding.ivFileStorage.setOnClickListener {
            jumpAppDetail()
        }
        binding.ivPhoneStatusSwitch.setOnClickListener {
            jumpAppDetail()
        }
    }


    /**
     * When RomUtils.isXiaomi() is true, an explicit component is started with the package name and label
     * extras; otherwise AppUtils.launchAppDetailsSettings() is used.
     */
    private fun jumpAppDetail() {
        if (RomUtils.isXiaomi()) {
            val detailIntent = Intent()
            // unflattenFromString splits the string at '/' into package and class name.
            detailIntent.component = ComponentName.unflattenFromString(
                "com.miui.securitycenter/com.miui.appmanager.ApplicationsDetailsActivity"
            )
            detailIntent.putExtra("package_name", packageName)
            detailIntent.putExtra("package_label", getString(R.string.a0))
            // CLEAR_TOP together with SINGLE_TOP reuses an existing instance of that activity
            // instead of stacking another one.
            detailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            detailIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(detailIntent)
        } else {
            // Otherwise the library opens the standard app-details settings page for this app.
            AppUtils.launchAppDetailsSettings()
        }

    }

    override fun bindingInflater(inflater: LayoutInflater): ActivityPermissionSettingsBinding {
        return ActivityPermissionSettingsBinding.inflate(inflater)
    }

    /**
     * Re-reads the permissions whenever the screen comes back to the foreground, such as after the
     * user changes them on the details page.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }
}
