package ye

import android.view.View
import android.view.animation.Animation
import androidx.activity.OnBackPressedCallback
import java.util.TimerTask
import weather.forecast.radar.weatherchannel.ad.openad.OpenAdLoadingActivity

/** The ad service has answered: the loading screen's ad part is in. */
class AdLoadCallback(private val activity: OpenAdLoadingActivity, kind: Int) : () -> Unit {
    override fun invoke() = activity.onAdLoaded()
}

/** Stops waiting for the ad once the configured time is up. */
class SkipTimerTask(private val activity: OpenAdLoadingActivity) : TimerTask() {
    /**
     * TimerTask runs on the timer's thread, so the state change is posted to the UI thread.
     */
    override fun run() = activity.runOnUiThread {
        // Acts only if the ad has not answered yet, so a timer firing after the answer changes
        // nothing.
        if (activity.loadedFlags and activity.flagAd == 0) activity.updateLoadState(activity.loadedFlags or activity.flagAd)
    }
}

/** Back does nothing while the screen loads. */
class BackPressCallback(kind: Int) : OnBackPressedCallback(true) {
    /**
     * Enabled from construction, so back is swallowed until this callback is removed or disabled.
     */
    override fun handleOnBackPressed() {}
}

class AnimationEndListener(kind: Int, private val view: View, private val callback: () -> Any?) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}

    /**
     * Only the end is acted on. The callback's return value is ignored.
     */
    override fun onAnimationEnd(animation: Animation) {
        callback()
    }
}
