// Stand-in for Google Mobile Ads (the ad service can't be had here): there is no service to start.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {}
}
