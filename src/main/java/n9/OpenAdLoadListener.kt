/*
 * Forwards the ad service's load result to OpenAdManager: the loaded ad on success, or null after
 * logging the error's code and message on failure.
 */
package n9

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import m9.AdLog
import ye.OpenAdManager

/** Hands the ad service's answer to the manager. */
class OpenAdLoadListener(private val context: Context) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) = OpenAdManager.onAdAnswer(ad)

    override fun onAdFailedToLoad(error: LoadAdError) {
        AdLog.log(context, "open ad refused: ${error.code} ${error.message}")
        OpenAdManager.onAdAnswer(null)
    }
}
