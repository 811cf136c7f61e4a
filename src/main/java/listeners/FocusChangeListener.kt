package listeners

import android.view.View
import weather.forecast.radar.weatherchannel.page.AppFeedbackActivity

/** Keeps `inputActive` in step with the input's focus. */
class FocusChangeListener(private val activity: AppFeedbackActivity, kind: Int) : View.OnFocusChangeListener {
    /**
     * This fires on both gain and loss, so inputActive turns false once the input loses focus.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        activity.inputActive = hasFocus
    }
}
