/*
 * Feedback screen that, when created, picks a window insets controller by API level, sets both
 * system bars to the light appearance, adds a focus listener to the input view and attaches a view
 * tracker to the content root, detaching it in onDestroy. The paused flag follows the pause and
 * resume callbacks.
 */
package weather.forecast.radar.weatherchannel.page

import tracking.ViewLifecycleTracker
import insets.Api26WindowInsetsController
import insets.Api30WindowInsetsController
import insets.LegacyWindowInsetsController
import listeners.FocusChangeListener
import android.os.Build
import android.os.Bundle
import android.view.View
import ltd.zank.feedback.FeedbackActivity
import callbacks.ActivityCallback
import decor.DecorViewHolder
import controllers.WindowInsetsControllerBase

class AppFeedbackActivity : FeedbackActivity() {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @JvmField
    var clearFocusOnPause: Boolean = false
    @JvmField
    var paused: Boolean = false
    @JvmField
    var inputActive: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pick the insets controller implementation for the running API level
        val decorViewHolder = DecorViewHolder(window.decorView)
        val sdkInt = Build.VERSION.SDK_INT
        // SDK 29 fails the first test and gets the Api26 controller. SDK 30 and up gets Api30, and
        // anything below 26 gets Legacy.
        val insetsController: WindowInsetsControllerBase =
            if (sdkInt >= 30) {
                Api30WindowInsetsController(window, decorViewHolder)
            } else if (sdkInt >= 26) {
                Api26WindowInsetsController(window, decorViewHolder)
            } else {
                LegacyWindowInsetsController(window, decorViewHolder)
            }
        insetsController.setAppearanceLightStatusBars(true)
        insetsController.setAppearanceLightNavigationBars(true)

        // Skipped when inputView is null, so then no focus listener is set.
        inputView?.apply {
            onFocusChangeListener = FocusChangeListener(this@AppFeedbackActivity, 2)
        }

        with(findViewById<View>(android.R.id.content)) {
            viewTracker.attach(this, ActivityCallback(this@AppFeedbackActivity))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewTracker.detach()
    }

    override fun onPause() {
        super.onPause()
        paused = true

        // Focus is dropped only if clearFocusOnPause is set and inputActive is not. Both start
        // false, so by default nothing is cleared.
        if (clearFocusOnPause && !inputActive) {
            // Remove focus from input widgets
            inputView?.clearFocus()
        }
    }

    override fun onResume() {
        super.onResume()
        paused = false
    }

    @JvmField
    val viewTracker = ViewLifecycleTracker()
}
