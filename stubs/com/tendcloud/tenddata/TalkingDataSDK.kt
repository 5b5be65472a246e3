// Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata): it only logs what it is given.
package com.tendcloud.tenddata

import android.content.Context
import android.util.Log

object TalkingDataSDK {
    private const val TAG = "TalkingData"

    @JvmStatic
    fun init(context: Context, appId: String, channel: String, custom: String) {
        Log.d(TAG, "init appId=$appId channel=$channel custom=$custom")
    }

    @JvmStatic
    fun onEvent(context: Context, eventId: String, value: Double, params: Map<String, Any>) {
        Log.d(TAG, "event $eventId value=$value params=$params")
    }
}
