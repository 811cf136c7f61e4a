package c7

/** Whether the app writes its debug log. */
object LogConfig {
    /**
     * This starts on, and any caller may switch it at run time.
     */
    @JvmField
    var enabled = true
}
