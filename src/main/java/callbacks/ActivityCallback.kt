package callbacks

import analytics.Analytics
import android.app.Activity
import android.view.View

/** Logs the screen when its content is shown. */
class ActivityCallback(private val activity: Activity) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        Analytics.logScreen(activity.javaClass.simpleName)
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
