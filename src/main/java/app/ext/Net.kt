/*
 * Holds a success code constant, a centered and styled toast for strings, and conversion of a map
 * into a JSON request body.
 */
package app.ext

import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.blankj.utilcode.util.ColorUtils
import com.mz.overtime.free.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

const val NET_RESULT_OK = 200
fun String.showToast() {
   ToastUtils.make()
       .setBgResource(R.drawable.Y6)
       .setGravity(Gravity.CENTER, 0, 0)
       .setTextColor(ColorUtils.getColor(R.color.C5))
       .show(this)
}

fun <K, V> Map<K, V>.toRequestBody(): RequestBody {
    val mediaType = "application/json; charset=UTF-8".toMediaType()
    // Gson serializes the map as a JSON object, and a new Gson instance is created on each call.
    return Gson().toJson(this).toRequestBody(mediaType)
}
