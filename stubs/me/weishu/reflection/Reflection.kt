// Stand-in for FreeReflection (me.weishu:free_reflection): nothing to unseal here, so it does nothing.
package me.weishu.reflection

import android.content.Context

object Reflection {
    /** Returns 0, the library's success code. */
    @JvmStatic
    fun unseal(context: Context?): Int = 0
}
