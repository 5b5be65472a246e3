/*
 * Shows a debug screen that lists the build flavor, the debug flag, the channel and the current ad
 * settings as plain text lines.
 */
package com.mz.overtime.free.ui.test

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.init.AppInit
import app.repo.sp.AdConfig
import com.mz.overtime.free.BuildConfig
import com.mz.overtime.free.databinding.ActivityTestBinding

class TestActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTestBinding

    private fun updateContent() {
        binding.textContent.text = buildString {
            append("flavor:${BuildConfig.FLAVOR}\n")
            append("debug:${BuildConfig.DEBUG}\n")
            append("channel:${AppInit.getChannel()}\n")
            append("adShow:${AdConfig.isAdShow}\n")
            append("interAdShow:${AdConfig.isInterAdShow}\n")
            append("interInterval:${AdConfig.interInterval}\n")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The text is filled in only here. Later changes to AdConfig show up only after onCreate
        // runs again.
        updateContent()
    }
}
