package callbacks

import android.app.Activity
import android.view.View
import session.ActivityTracker

/** Logs the screen when its content is shown. */
class ActivityCallback(private val activity: Activity) : View.OnAttachStateChangeListener {
    /**
     * This fires on every attach, so a view that is re-attached logs the screen again.
     */
    override fun onViewAttachedToWindow(v: View) {
        ActivityTracker.track(activity)
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
