package app.overtime.salary

import com.mz.overtime.free.App
import com.tendcloud.tenddata.TalkingDataSDK
import n.a.b
import java.util.HashMap

fun clickEvent(eventId: String, eventName: String, currentPage: String, params: Map<String, String>? = null) {
    val param = HashMap<String, String>().apply {
        put("event_name", eventName)
        put("current_page_id", currentPage)
        params?.let {
            putAll(it)
        }
    }
    b.q("NiuData").j("click:event_id:$eventId,event_name:$eventName,page_id:$currentPage,param:$params")
}

fun customEvent(eventId: String, eventName: String, currentPage: String, params: Map<String, String>? = null) {
    val param = HashMap<String, String>().apply {
        put("event_name", eventName)
        put("current_page_id", currentPage)
        params?.let {
            putAll(it)
        }
    }
    b.q("NiuData").j("custom:event_id:$eventId,event_name:$eventName,page_id:$currentPage,param:$params")
}

/**
 * The event value is always 0.0 and no parameters are sent, so only the id is reported.
 */
fun tdCustomEvent(eventId: String) {
    TalkingDataSDK.onEvent(App.getAppInstance(), eventId, 0.0, emptyMap<String, Any>())
}

fun tdCustomEvent(eventId: String, value: String) {
    // The single string is reported under the fixed key "value", with the event value always 0.0.
    TalkingDataSDK.onEvent(App.getAppInstance(), eventId, 0.0, mapOf("value" to value))
}
