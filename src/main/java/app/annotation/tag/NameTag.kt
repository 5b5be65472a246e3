package app.annotation.tag

/**
 * 接口的服务地址（Retrofit baseUrl）
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class NameTag(val value: String)
