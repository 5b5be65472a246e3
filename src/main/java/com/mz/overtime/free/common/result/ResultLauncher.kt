/*
 * Lets callers start an Intent and receive the returned data through a lambda, backed by an
 * ActivityResultRegistry. A register helper attaches the instance to a fragment's or activity's
 * lifecycle, and onCreate then registers the launcher. launchIntentForResult stores the callback
 * before launching, so it works only after the owner has been created.
 */
package com.mz.overtime.free.common.result

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ResultLauncher(private val registry: ActivityResultRegistry) :
    DefaultLifecycleObserver {

    private lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Holds one callback at a time, so a second launch before the first result replaces it.
     */
    private var launcherCallback: ((Intent?) -> Unit)? = null

    fun launchIntentForResult(
        intent: Intent,
        callback: (Intent?) -> Unit
    ) {
        launcherCallback = callback
        launcher.launch(intent)
    }

    override fun onCreate(owner: LifecycleOwner) {
        launcher = registry.register(
            "result_launcher", owner,
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Results other than RESULT_OK, such as a cancel, never reach the callback.
                launcherCallback?.invoke(result.data)
            }
        }

    }

    companion object {
        @JvmStatic
        fun register(fragment: Fragment): ResultLauncher {
            // Uses the host activity's registry, but the fragment's own lifecycle decides when
            // registration happens.
            val context = fragment.requireActivity()
            val launcher = ResultLauncher(context.activityResultRegistry)
            fragment.lifecycle.addObserver(launcher)
            return launcher
        }

        @JvmStatic
        fun register(activity: FragmentActivity): ResultLauncher {
            val launcher = ResultLauncher(activity.activityResultRegistry)
            activity.lifecycle.addObserver(launcher)
            return launcher
        }
    }
}
