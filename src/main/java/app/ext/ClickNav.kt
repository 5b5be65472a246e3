/*
 * Adds a click listener that routes each tap through DebouncedAction, and an Activity launcher
 * that packs key-value pairs into intent extras.
 */
package app.ext

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf

/**
 * 防双击View
 * @param action Function0<Unit>
 */

fun View.setOnDebouncedClickListener(action: () -> Unit) {
    val debouncedAction = DebouncedAction(action)
    setOnClickListener { debouncedAction.run() }
}


/**
 * activity Intent跳转
 */
fun Activity.startActivity(cls: Class<out Activity>, vararg pairs: Pair<String, Any?>) {
    val intent = Intent(this, cls)
    // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold.
    intent.putExtras(bundleOf(*pairs))
    startActivity(intent)
}
