package app.ext

import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.mz.overtime.free.R
import e.c.a.c.u
import i.e0
import i.x

const val NET_RESULT_OK = 200
fun String.showToast() {
   ToastUtils.p()
       .s(R.drawable.Y6)
       .w(Gravity.CENTER, 0, 0)
       .D(u.a(R.color.C5))
       .O(this)
}

fun <K, V> Map<K, V>.toRequestBody(): e0 {
    val mediaType = x.i_3.c("application/json; charset=UTF-8")
    // Gson serializes the whole map with keys as field names, e.g. mapOf("a" to 1) gives {"a":1}.
    return e0.a_4.b(Gson().toJson(this), mediaType)
}
