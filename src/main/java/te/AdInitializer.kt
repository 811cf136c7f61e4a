/*
 * Initializes MobileAds on the first call only; the flag lives in memory, so a new process starts
 * over.
 */
package te

import android.content.Context
import com.google.android.gms.ads.MobileAds

/** Starts the ad service once. */
object AdInitializer {
    private var initialized = false

    @JvmStatic
    fun initialize(context: Context) {
        if (!initialized) MobileAds.initialize(context)
        initialized = true
    }
}
