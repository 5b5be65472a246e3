/*
 * Runs the handler once per event, skipping null events, already handled events and null contents.
 */
package app.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * 观察消费类型的事件
 */
fun <T> LiveData<out ConsumableEvent<out T>>.observeEvent(
    owner: LifecycleOwner,
    onEventUnhandled: (T) -> Unit
) {
    this.observe(owner) { it?.let { e -> e.getContentIfNotHandled()?.apply(onEventUnhandled) }}

}
