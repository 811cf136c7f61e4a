/*
 * Logs a screen view under the activity's simple class name.
 */
package session

object ActivityTracker {
    fun track(activity: android.app.Activity) = analytics.Analytics.logScreen(activity.javaClass.simpleName)
}
