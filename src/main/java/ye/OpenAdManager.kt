package ye

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.appopen.AppOpenAd
import m9.AdHelper
import m9.AdLog
import ve.AdUtils

/** The app-open ad: one load at a time, a loaded ad held until it is shown, a cached ad restored instead of a new load. */
object OpenAdManager {
    /** Told when the ad service has answered (loaded or refused). */
    @JvmField
    var adLoadCallback: (() -> Unit)? = null

    @JvmField
    var isLoading = false

    @JvmField
    var adHelper: AdHelper? = null

    @JvmField
    val defaultAdHelper = AdHelper()

    @JvmField
    var adUnitId = ""

    @JvmField
    var ad: AppOpenAd? = null

    /** Ads loaded ahead of time, by ad unit. */
    @JvmField
    val cachedAds = HashMap<String, AppOpenAd>()

    fun isAdAvailable() = ad != null

    fun isAdCached(context: Context) = getUnitId(context) in cachedAds

    /**
     * remove() means a cached ad is restored at most once. With nothing cached, this counts as a
     * refusal.
     */
    fun restoreAd(context: Context) = onAdAnswer(cachedAds.remove(getUnitId(context)))

    fun getAdUnitId() = "open_ad_loading"

    fun getUnitId(context: Context) = AdUtils.resolveUnitId(getAdUnitId())

    fun logMessage(message: String) = AdLog.log(null, message)

    fun onAdAnswer(loaded: AppOpenAd?) {
        // Cleared on every answer, a refusal included, so a new load can start.
        isLoading = false
        // A refusal keeps any ad already held.
        if (loaded != null) ad = loaded
        // Called for refusals too, so a waiting screen is never left waiting.
        adLoadCallback?.invoke()
    }

    fun showAd(activity: Activity) {
        // Cleared after showing so the same ad is never shown twice. With no ad held, nothing is
        // shown.
        ad?.show(activity)
        ad = null
    }
}
