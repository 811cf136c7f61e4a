/*
 * Robolectric tests for AppFeedbackActivity and the insets controllers. The first test opens the
 * screen and checks light status and navigation bars and that the content view is tracked. It then
 * checks that focus is kept or cleared on pause depending on the activity's flags, and that
 * destroy releases the tracked view. The second test checks that the API 26 controller sets both
 * light-bar flags and the legacy controller only the status one.
 */
package weather.forecast.radar.weatherchannel.page

import android.view.View
import android.view.WindowInsetsController as C
import decor.DecorViewHolder
import insets.Api26WindowInsetsController
import insets.LegacyWindowInsetsController
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppFeedbackActivityTest {
    @Test
    fun opensLightKeepsOrClearsFocusTracks() {
        val controller = Robolectric.buildActivity(AppFeedbackActivity::class.java).setup()
        val activity = controller.get()
        val input = activity.inputView!!
        input.viewRootImpl.touchModeChanged(true) // as after a tap
        ShadowLooper.idleMainLooper()
        assertEquals(C.APPEARANCE_LIGHT_STATUS_BARS or C.APPEARANCE_LIGHT_NAVIGATION_BARS, activity.window.insetsController!!.systemBarsAppearance)
        assertSame(activity.findViewById(android.R.id.content), activity.viewTracker.view)
        // With clearFocusOnPause set and the input still active, a pause keeps focus.
        activity.clearFocusOnPause = true
        input.requestFocus()
        controller.pause()
        assertTrue(activity.inputActive && activity.paused && input.isFocused)
        activity.inputActive = false
        // Once inputActive is false, the next pause clears the input's focus.
        controller.resume().pause()
        assertFalse(input.isFocused)
        controller.destroy()
        assertNull(activity.viewTracker.view)
    }

    @Test
    fun lowerApiFlags() {
        val window = Robolectric.buildActivity(AppFeedbackActivity::class.java).setup().get().window
        val decor = DecorViewHolder(window.decorView)
        val status = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        val both = status or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        // The legacy controller leaves the navigation flag off even when asked to turn it on.
        for ((c, light) in mapOf(Api26WindowInsetsController(window, decor) to both, LegacyWindowInsetsController(window, decor) to status))
            for (on in listOf(true, false)) {
                c.setAppearanceLightStatusBars(on)
                c.setAppearanceLightNavigationBars(on)
                // Masking with both bits ignores any other system UI flags on the decor view.
                assertEquals(if (on) light else 0, window.decorView.systemUiVisibility and both)
            }
    }
}
