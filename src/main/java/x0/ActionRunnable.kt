package x0

import androidx.core.graphics.Insets
import weather.forecast.radar.weatherchannel.ad.openad.OpenAdLoadingActivity

/** Keeps the loading screen's content clear of the system bars. */
class ActionRunnable(private val activity: OpenAdLoadingActivity, kind: Int) : (Insets) -> Unit {
    /**
     * Only top and bottom insets are applied. Side padding is always reset to 0.
     */
    override fun invoke(insets: Insets) =
        OpenAdLoadingActivity.`access$getBinding`(activity).root.setPadding(0, insets.top, 0, insets.bottom)
}
