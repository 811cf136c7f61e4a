/*
 * Writes each event, action or screen as one info line tagged Analytics, with kind, name and value
 * joined by spaces.
 */
package analytics

import android.util.Log

/** The app's events, written to the log. */
object Analytics {
    @JvmStatic
    fun logEvent(event: String, value: String = "") = log("event", event, value)

    @JvmStatic
    fun logAction(action: String, value: String) = log("action", action, value)

    @JvmStatic
    fun logScreen(screen: String) = log("screen", screen, "")

    private fun log(kind: String, name: String, value: String) = Log.i("Analytics", "$kind $name $value")
}
