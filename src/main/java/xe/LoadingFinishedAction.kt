package xe

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import weather.forecast.radar.weatherchannel.ad.openad.OpenAdLoadingActivity
import ye.OpenAdManager

/** Once the screen is resumed: shows the held ad if the screen allows it, then closes the screen. */
class LoadingFinishedAction(private val activity: OpenAdLoadingActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no held ad, or if the screen refuses, nothing is shown.
        if (OpenAdManager.isAdAvailable() && activity.canShowAd()) OpenAdManager.showAd(activity)
        // Finishes whether or not an ad was shown, so a missing ad never keeps the screen open.
        activity.finish()
    }
}
