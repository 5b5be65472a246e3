/*
 * Keeps at most one loading dialog in a shared field. show dismisses the previous dialog and then
 * builds a new one on the fragment's activity; a touch outside it does not close it.
 */
package com.mz.overtime.free.widget.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import com.mz.overtime.free.databinding.LayoutLoadingBinding

/**
 * 加载圈：同一时间只有一个，show 前先关掉上一个
 */
object LoadingDialog {

    private var dialog: Dialog? = null

    fun show(fragment: Fragment) {
        dismiss()
        val activity = fragment.activity ?: return
        // A missing, finishing or destroyed activity leaves no dialog at all, since dismiss has
        // already cleared the field.
        if (activity.isFinishing || activity.isDestroyed) return
        dialog = Dialog(activity).apply {
            setContentView(LayoutLoadingBinding.inflate(layoutInflater).root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    fun dismiss() {
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        dialog = null
    }
}
