/*
 * Shows app information under a colored status bar with dark icons and fills a version label.
 * Long-pressing the kvEmail or kvQq row copies that row's value to the clipboard.
 */
package com.mz.overtime.free.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseCompatActivity
import com.mz.overtime.free.databinding.ActivityAboutMeBinding
import com.mz.overtime.free.ui.setting.widget.KeyValueView
import com.blankj.utilcode.util.ClipboardUtils
import com.gyf.immersionbar.ImmersionBar
import app.ext.showToast

class AboutMeActivity : BaseCompatActivity<ActivityAboutMeBinding>() {
    /**
     * fitsSystemWindows pads the content so it starts below the colored status bar.
     */
    override fun immersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.C5)
            .fitsSystemWindows(true)
            .statusBarDarkFont( true)
            .init()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        initListener()
        // The label is assigned once from a string literal, not read from package info.
        binding.tvVersionName.text = "1.0.2"
    }

    private fun initListener() {
        // The toast is shown before the copy, and rightValue is read at press time, so later
        // changes to the row's value are what gets copied; kvQq below works the same way.
        binding.kvEmail.setLongClickListener(object : KeyValueView.OnLongClickListener {
            override fun onLongClick() {
                "复制成功".showToast()
                ClipboardUtils.copyText(binding.kvEmail.rightValue)
            }
        })
        binding.kvQq.setLongClickListener(object : KeyValueView.OnLongClickListener {
            override fun onLongClick() {
                "复制成功".showToast()
                ClipboardUtils.copyText(binding.kvQq.rightValue)
            }
        })
    }

    /**
     * Supplies the binding that every other method reaches through binding.
     */
    override fun bindingInflater(inflater: LayoutInflater): ActivityAboutMeBinding {
        return ActivityAboutMeBinding.inflate(inflater)
    }
}
