package app.repo.sp

/**
 * 广告配置。代码中没有广告配置的服务端，默认关闭广告。
 */
object AdConfig : SpDelegate() {

    /**
     * 是否展示广告（开屏）
     */
    var isAdShow by defaultMmkv("ad_show", false)

    /**
     * 是否展示插屏广告
     */
    var isInterAdShow by defaultMmkv("inter_ad_show", false)

    /**
     * 插屏广告间隔次数
     */
    var interInterval by defaultMmkv("inter_interval", 5)

    /**
     * 从后台回到前台时重新展示开屏的间隔（秒）
     */
    var refreshIntervalSeconds by defaultMmkv("refresh_interval_seconds", 30L)

    /**
     * 最近一次进入后台的时间
     */
    var lastRefreshTime by defaultMmkv("last_refresh_time", 0L)
}
