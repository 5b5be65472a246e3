/*
 * Collects a free-text suggestion and closes once something has been typed. Typing in the
 * suggestion box switches the commit button between enabled and disabled styles and updates a
 * "length/300" counter. Commit, back and page-show actions are each logged through EventTracker.
 * Submitting only checks for text, shows a success toast and finishes the activity.
 */
package com.mz.overtime.free.ui.feedback

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import app.overtime.salary.EventTracker
import app.ext.showToast
import app.ui.salary.listener.TitleBarViewListener
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseCompatActivity
import com.mz.overtime.free.databinding.ActivityFeedBackBinding
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar

class  FeedbackActivity  : BaseCompatActivity<ActivityFeedBackBinding>(){

    override fun bindingInflater(inflater: LayoutInflater): ActivityFeedBackBinding {
        return ActivityFeedBackBinding.inflate(inflater);
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        // Logs the page-show event each time onCreated runs, before the listeners are attached.
        EventTracker.customEvent("advice_show","建议反馈展示","advice_page")
        initListener()
    }

    override fun immersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.C5).fitsSystemWindows(true)
            .statusBarDarkFont(true).init()
    }
/**================================================================================================
 *                                     Function - EventHandler
 ================================================================================================*/
    private fun initListener() {
        binding.tvCommit.setOnClickListener {
            EventTracker.clickEvent("advice_click","建议反馈点击","advice_page")
            // The empty check runs again here because the button's enabled state is first set by
            // the text watcher, so before any typing it keeps whatever state the layout gives it.
            verifyEmpty()
        }

        binding.titleBer.setBackClickListener(object : TitleBarViewListener {
            override fun onClick() {
                EventTracker.clickEvent("advice_back","建议反馈返回","advice_page")
                finish()
            }
        })

        binding.etSuggestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit and restyles the commit button from the new length alone.
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                //监听文本变化
                if (s.isNotEmpty()) {
                    binding.tvCommit.setTextColor(ColorUtils.getColor(R.color.C5))
                    binding.tvCommit.isEnabled = true
                    binding.tvCommit.setBackgroundResource(R.drawable.b1)
                    // The counter shows the current length against a fixed 300, e.g. 12 characters
                    // gives "12/300". Nothing here stops input beyond 300.
                    binding.tvShowNUmber.text = s.length.toString() + "/300"
                } else {
                    // Clearing the text disables the button, switches it to the y0 colour and h1
                    // background, and resets the counter to "0/300".
                    binding.tvCommit.isEnabled = false
                    binding.tvCommit.setTextColor(ColorUtils.getColor(R.color.y0))
                    binding.tvCommit.setBackgroundResource(R.drawable.h1)
                    binding.tvShowNUmber.text =  "0/300"
                }
            }
        })
    }

    private fun verifyEmpty() {
        // TextUtils.isEmpty treats null or zero-length text as empty. Whitespace-only text passes
        // and is accepted.
        if (TextUtils.isEmpty(binding.etSuggestion.text)) {
            "请输入改进建议".showToast()
            return
        }
        "提交成功".showToast()
        // Finishing right after the toast closes the screen. The typed text is not stored or sent
        // anywhere in this code.
        finish()
    }
}
