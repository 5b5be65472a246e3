/*
 * The setters only update fields. onStart copies them onto the dialog's window, so they must be
 * called before the dialog starts in order to affect it.
 */
package com.mz.overtime.free.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * DialogFragment 基类：窗口的位置、动画、高度、左右边距与可取消在 onStart 中生效
 */
open class BaseDialog : DialogFragment() {

    private var gravity = Gravity.CENTER
    private var animStyle = 0
    private var dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    private var canCancel = true
    private var widthMargin = 0

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setAnimStyle(animStyle: Int) {
        this.animStyle = animStyle
    }

    fun setDialogHeight(height: Int) {
        dialogHeight = height
    }

    fun setCanCancel(canCancel: Boolean) {
        this.canCancel = canCancel
    }

    /**
     * @param margin 左右各留出的边距，单位 dp
     */
    fun setWidthMargin(margin: Int) {
        widthMargin = margin
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, javaClass.simpleName)
    }

    override fun onStart() {
        super.onStart()
        isCancelable = canCancel
        // If there is no dialog or no window, none of the options are applied.
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The margin is given in dp. At density 3 a margin of 30 becomes 90 px on each side, so a
        // 1080 px wide screen gives a dialog width of 900.
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, widthMargin.toFloat(), resources.displayMetrics
        ).toInt()
        window.attributes = window.attributes.apply {
            width = resources.displayMetrics.widthPixels - margin * 2
            height = dialogHeight
            gravity = this@BaseDialog.gravity
            // An animStyle of 0 leaves the window's own animations in place.
            if (animStyle != 0) windowAnimations = animStyle
        }
    }
}
