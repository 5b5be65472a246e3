/*
 * Reports analytics events in two ways. EventTracker builds a map from the event name, current
 * page and any extra params, and writes one Timber log line per call under the NiuData tag. The
 * top-level tdCustomEvent functions send the event id to TalkingDataSDK with the App instance and
 * a fixed value of 0.0.
 */
package app.overtime.salary

import com.mz.overtime.free.App
import com.tendcloud.tenddata.TalkingDataSDK
import timber.log.Timber
import java.util.HashMap

object EventTracker {
fun clickEvent(eventId: String, eventName: String, currentPage: String, params: Map<String, String>? = null) {
    // putAll runs last, so extra params with the same keys replace event_name and current_page_id.
    val param = HashMap<String, String>().apply {
        put("event_name", eventName)
        put("current_page_id", currentPage)
        params?.let {
            putAll(it)
        }
    }
    Timber.tag("NiuData").i("click:event_id:$eventId,event_name:$eventName,page_id:$currentPage,param:$params")
}

fun customEvent(eventId: String, eventName: String, currentPage: String, params: Map<String, String>? = null) {
    val param = HashMap<String, String>().apply {
        put("event_name", eventName)
        put("current_page_id", currentPage)
        params?.let {
            putAll(it)
        }
    }
    Timber.tag("NiuData").i("custom:event_id:$eventId,event_name:$eventName,page_id:$currentPage,param:$params")
}

}

fun tdCustomEvent(eventId: String) {
    TalkingDataSDK.onEvent(App.getInstance(), eventId, 0.0, emptyMap<String, Any>())
}

/**
 * The string is sent under the single key value.
 */
fun tdCustomEvent(eventId: String, value: String) {
    TalkingDataSDK.onEvent(App.getInstance(), eventId, 0.0, mapOf("value" to value))
}
