package screen

import android.app.Activity
import android.content.pm.ActivityInfo

/** The screen set-up that every page makes: the app is laid out for portrait. */
object ScreenHelper {
    @JvmStatic
    fun setup(activity: Activity) {
        // This applies to this activity only, so each page must call setup itself.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
