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
import e.c.a.c.d_2
import e.c.a.c.z0
import e.i.a.i_2
import l.a.g_2

class PermissionSettingsActivity : BaseCompatActivity<ActivityPermissionSettingsBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PermissionSettingsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun immersionBar() {
        i_2.Y2(this)
            .g1(R.color.C5)
            .s1(true)
            .C2( true)
            .P0()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        binding.topView.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                i_2.z0(this)
            )
        initListener()
        initData()
    }

    private fun initData() {
        // These switches only display current grant state; tapping one opens app details rather
        // than requesting the permission.
        binding.ivFileStorage.isSelected =
            g_2.b(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        binding.ivCalendarSwitch.isSelected =
            g_2.b(
                this,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            )
        binding.ivPhoneStatusSwitch.isSelected =
            g_2.b(
                this,
                android.Manifest.permission.READ_PHONE_STATE
            )
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvTitle.setOnClickListener {
            finish()
        }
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
     * When z0.B() is true, an explicit component is started with the package name and label
     * extras; otherwise d_2.T() is used.
     */
    private fun jumpAppDetail() {
        if (z0.B()) {
            val detailIntent = Intent()
            detailIntent.component = ComponentName.unflattenFromString(
                "com.miui.securitycenter/com.miui.appmanager.ApplicationsDetailsActivity"
            )
            detailIntent.putExtra("package_name", packageName)
            detailIntent.putExtra("package_label", getString(R.string.a0))
            // CLEAR_TOP plus SINGLE_TOP reuses an existing instance of that screen instead of
            // stacking another copy.
            detailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            detailIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(detailIntent)
        } else {
            d_2.T()
        }

    }

    override fun bindingInflater(inflater: LayoutInflater): ActivityPermissionSettingsBinding {
        return ActivityPermissionSettingsBinding.inflate(inflater)
    }

    /**
     * Grants can change while the details screen is open, so the switch state is re-read whenever
     * this screen returns.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }
}
