/*
 * Robolectric tests for the app-open loading screen and OpenAdManager. launch() expects setup to
 * throw SecurityException and the process to be killed, then uses the views already made. The
 * tests check the saved city, date, icon and tips taken from cached weather, and the fallback
 * texts when nothing is saved. They check that the screen finishes only once both the location and
 * ad flags are set, and the manager's answer, hold and restore steps.
 */
package ye

import android.app.Activity
import android.os.Looper
import android.os.Process
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import data.DataRepositories
import i9.AdInfo
import java.util.Calendar
import model.City
import n9.OpenAdLoadListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import weather.forecast.radar.weatherchannel.R
import weather.forecast.radar.weatherchannel.ad.openad.OpenAdLoadingActivity

@RunWith(RobolectricTestRunner::class)
class OpenAdLoadingTest {
    /**
     * Runs every task queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun launch(): OpenAdLoadingActivity {
        val controller = Robolectric.buildActivity(OpenAdLoadingActivity::class.java)
        val error = runCatching { controller.setup() }.exceptionOrNull()
        // Both must hold: the thrown SecurityException and the killed process.
        assertTrue(error is SecurityException && ShadowProcess.wasKilled(Process.myPid()))
        return controller.get()
    }

    private fun tips(activity: OpenAdLoadingActivity): List<Any> {
        val binding = OpenAdLoadingActivity.`access$getBinding`(activity)
        val rows = listOf(binding.helpfulInfo1, binding.helpfulInfo2, binding.helpfulInfo3)
        // Waits at most 100 rounds of 10 ms for the third row to get its text, the last row
        // filled.
        repeat(100) { if (rows[2].tvText.text.isEmpty()) Thread.sleep(10).also { idle() } }
        return rows.flatMap { listOf(it.tvText.text.toString(), shadowOf(it.ivIcon.drawable).createdFromResId) }
    }

    /**
     * Records the activity it was shown on instead of showing anything.
     */
    private class Ad : AppOpenAd() {
        var shownOn: Activity? = null

        override fun show(activity: Activity) {
            shownOn = activity
        }
    }

    @Test
    fun showsTheSavedCityAndTipsFromItsWeatherThenTheSignatureCheckEndsIt() {
        DataRepositories.cityStore().add(City("c1", "Oslo"))
        // Four details are saved, but only the first three become tips, and weather code 2 gives
        // the rain icon.
        DataRepositories.weatherStore().put("c1", AdInfo(4, 2, listOf("Rain at 5 pm", "UV low", "Wind 20 km/h", "Fog")))
        val activity = launch()
        val binding = OpenAdLoadingActivity.`access$getBinding`(activity)
        val today = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so January picks the array's first entry.
        val month = activity.resources.getStringArray(R.array.arg)[today.get(Calendar.MONTH)]
        assertEquals(listOf("Oslo", View.VISIBLE, View.VISIBLE, R.drawable.ic_weather_rain, "$month ${today.get(Calendar.DAY_OF_MONTH)}"),
            listOf(binding.tvLocation.text.toString(), binding.ivLocation.visibility, binding.ivWeatherIcon.visibility,
                shadowOf(binding.ivWeatherIcon.drawable).createdFromResId, binding.tcTime.text.toString()))
        assertEquals(listOf("Rain at 5 pm", R.drawable.ic_openad_outdoor, "UV low", R.drawable.ic_openad_dressing,
            "Wind 20 km/h", R.drawable.ic_openad_umbrella), tips(activity))
    }

    @Test
    fun withoutACityOrCachedWeatherItSaysSoAndShowsTheFixedTips() {
        val activity = launch()
        val binding = OpenAdLoadingActivity.`access$getBinding`(activity)
        // With no city, the location text is the string BaseTest ties to that number, and both
        // location icons are GONE.
        assertEquals(listOf(activity.getString(2131886764), View.GONE, View.GONE),
            listOf(binding.tvLocation.text.toString(), binding.ivLocation.visibility, binding.ivWeatherIcon.visibility))
        assertEquals(listOf(activity.getString(2131886420), R.drawable.ic_openad_outdoor, activity.getString(2131886421),
            R.drawable.ic_openad_dressing, activity.getString(2131886422), R.drawable.ic_openad_umbrella), tips(activity))
    }

    @Test
    fun closesWhenResumedOnlyAfterTheTipsAndTheAdAnswerOrTimeoutShowingAHeldAd() {
        val activity = launch()
        val ad = Ad()
        // Holding an ad directly makes isAdAvailable true without a load.
        OpenAdManager.ad = ad
        (activity.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.RESUMED
        // Only the location flag is set, so the screen must stay open.
        activity.updateLoadState(activity.flagLocation)
        idle()
        assertEquals(false, activity.isFinishing)
        // The ad flag is not yet set, so the task adds it. With both flags set, the held ad is
        // shown on this activity, the manager drops it, and the screen finishes.
        SkipTimerTask(activity).run()
        idle()
        assertEquals(listOf(activity, false, true), listOf(ad.shownOn, OpenAdManager.isAdAvailable(), activity.isFinishing))
    }

    @Test
    fun theManagerTakesARefusalHoldsAnAdUntilShownAndRestoresACachedOne() {
        val activity = launch()
        var answers = 0
        OpenAdManager.adLoadCallback = { answers++ }
        OpenAdManager.isLoading = true
        AppOpenAd.load(activity, OpenAdManager.getUnitId(activity), AdRequest.Builder().build(), OpenAdLoadListener(activity))
        // The answer arrives through the main looper, so none is counted before idle.
        assertEquals(0, answers)
        idle()
        // One answer, loading cleared and no held ad: the load was refused.
        assertEquals(listOf(1, false, false), listOf(answers, OpenAdManager.isLoading, OpenAdManager.isAdAvailable()))
        val cached = Ad()
        OpenAdManager.cachedAds[OpenAdManager.getUnitId(activity)] = cached
        assertTrue(OpenAdManager.isAdCached(activity))
        // Restoring takes the ad out of the cache, holds it and calls the answer callback a second
        // time.
        OpenAdManager.restoreAd(activity)
        assertEquals(listOf(2, cached, false), listOf(answers, OpenAdManager.ad, OpenAdManager.isAdCached(activity)))
        OpenAdManager.showAd(activity)
        // Showing clears the held ad, so it cannot be shown twice.
        assertEquals(listOf(activity, null), listOf(cached.shownOn, OpenAdManager.ad))
    }
}
