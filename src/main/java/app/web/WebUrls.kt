/*
 * Hands out the user agreement and privacy policy page addresses as fixed constants; @JvmStatic
 * lets Java call them without INSTANCE.
 */
package app.web

/**
 * 用户协议与隐私政策页面地址（站点不在本代码中，地址为占位）
 */
object WebUrls {

    private const val USER_AGREEMENT_URL = "https://www.example.com/user_agreement.html"
    private const val USER_PRIVACY_URL = "https://www.example.com/privacy_policy.html"

    @JvmStatic
    fun getUserAgreementUrl(): String = USER_AGREEMENT_URL

    @JvmStatic
    fun getUserPrivacyUrl(): String = USER_PRIVACY_URL
}
