/*
 * A simple confirm or message dialog whose title, content, button labels and click listeners are
 * collected by the Builder and copied onto a new dialog instance in create(). Once the view is
 * inflated, bindView pushes those fields into the binding. It hides the content when it is empty
 * and hides each button whose listener is null. Each listener gets the dialog itself, so it can
 * dismiss it.
 */
package com.mz.overtime.free.widget.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mz.overtime.free.databinding.DialogMessageBinding

/**
 * 简单的信息dialog封装
 */
class MessageDialog : BaseDialog() {

    /**
     * Held only between onCreateView and onDestroyView, and null outside that window.
     */
    private var viewBinding: DialogMessageBinding? = null
    private var titleText: CharSequence = ""
    private var contentText: CharSequence = ""
    private var positiveButtonText: CharSequence = ""
    private var negativeButtonText: CharSequence = ""
    private var positiveButtonClickListener: ((dialog: MessageDialog) -> Unit)? = null
    private var negativeButtonClickListener: ((dialog: MessageDialog) -> Unit)? = null

    /**
     * The dialog cannot be cancelled, so it closes only through the button listeners. Its text and
     * listeners come from the Builder and do not survive a recreation, so a restored dialog, which
     * would show neither, closes itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanCancel(false)
        setWidthMargin(32)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        viewBinding = DialogMessageBinding.inflate(inflater, container, false)
        return viewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the dialog does not keep the destroyed view hierarchy alive after
        // the view is gone.
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindView()
    }

    private fun bindView() {
        // Does nothing when the view is not inflated.
        val binding = viewBinding ?: return
        binding.textTitle.text = titleText
        if (TextUtils.isEmpty(contentText)) {
            binding.textMessage.visibility = View.GONE
        } else {
            binding.textMessage.visibility = View.VISIBLE
            binding.textMessage.text = contentText
            // lineCount is only known after layout, so the check is posted. Text that wraps onto
            // more than one line is aligned to the start, and a single line is centered.
            binding.textMessage.post {
                if (binding.textMessage.lineCount > 1) {
                    binding.textMessage.gravity = Gravity.START
                } else {
                    binding.textMessage.gravity = Gravity.CENTER
                }
            }
        }
        // A button's label and click handler are set only when its listener exists, so a label
        // without a listener is never shown.
        if (positiveButtonClickListener == null) {
            binding.tvRight.visibility = View.GONE
            binding.viewSpace.visibility = View.GONE
        } else {
            binding.tvRight.visibility = View.VISIBLE
            binding.viewSpace.visibility = View.VISIBLE
            binding.tvRight.text = positiveButtonText
            binding.tvRight.setOnClickListener { positiveButtonClickListener?.invoke(this) }
        }
        // This block runs after the positive one, so the viewSpace visibility it sets is the one
        // that remains.
        if (negativeButtonClickListener == null) {
            binding.tvLeft.visibility = View.GONE
            binding.viewSpace.visibility = View.GONE
        } else {
            binding.tvLeft.visibility = View.VISIBLE
            binding.viewSpace.visibility = View.VISIBLE
            binding.tvLeft.text = negativeButtonText
            binding.tvLeft.setOnClickListener { negativeButtonClickListener?.invoke(this) }
        }
    }

    /**
     * Holds the values before the dialog exists; every field starts empty or null, so any part
     * that is never set stays hidden or blank.
     */
    class Builder() {

        private var titleText: CharSequence = ""
        private var contentText: CharSequence = ""
        private var positiveButtonText: CharSequence = ""
        private var negativeButtonText: CharSequence = ""
        private var positiveButtonClickListener: ((dialog: MessageDialog) -> Unit)? = null
        private var negativeButtonClickListener: ((dialog: MessageDialog) -> Unit)? = null

        /**
         * 设置标题
         */
        fun setTitle(text: CharSequence): Builder {
            titleText = text
            return this
        }

        /**
         * 设置内容
         */
        fun setContent(content: CharSequence): Builder {
            contentText = content
            return this
        }

        /**
         * 设置正向按钮文本，点击事件
         */
        fun setPositiveButton(
            text: CharSequence,
            listener: (dialog: MessageDialog) -> Unit,
        ): Builder {
            positiveButtonText = text
            positiveButtonClickListener = listener
            return this
        }

        /**
         * 设置负向按钮文本，点击事件
         */
        fun setNegativeButton(
            text: CharSequence,
            listener: (dialog: MessageDialog) -> Unit,
        ): Builder {
            negativeButtonText = text
            negativeButtonClickListener = listener
            return this
        }

        /**
         * Each call returns a new dialog carrying the Builder's current values, so one Builder can
         * create several dialogs.
         */
        fun create(): MessageDialog {
            val dialog = MessageDialog()
            dialog.titleText = titleText
            dialog.contentText = contentText
            dialog.positiveButtonText = positiveButtonText
            dialog.negativeButtonText = negativeButtonText
            dialog.positiveButtonClickListener = positiveButtonClickListener
            dialog.negativeButtonClickListener = negativeButtonClickListener
            return dialog
        }
    }
}
