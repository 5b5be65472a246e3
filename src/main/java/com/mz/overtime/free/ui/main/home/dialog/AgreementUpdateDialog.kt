package com.mz.overtime.free.ui.main.home.dialog

import com.mz.overtime.free.ui.splash.dialog.PrivacyGrantDialog

/**
 * 协议更新提示：与隐私授权弹框相同的布局、链接与按钮
 */
typealias AgreementUpdateDialog = PrivacyGrantDialog
