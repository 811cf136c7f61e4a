package bf

/** Timing settings for ads, such as how long the loading screen waits for its ad (ms); none is set by default. */
object AdTimingConfig {
    @JvmField
    val timeoutKey = "open_ad_timeout"

    @JvmField
    val values = HashMap<String, Long>()

    /**
     * The default comes first, and it is returned whenever the key has no entry.
     */
    @JvmStatic
    fun getLong(default: Long, key: String) = values[key] ?: default
}
