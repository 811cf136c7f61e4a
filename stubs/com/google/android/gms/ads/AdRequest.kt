// Stand-in for Google Mobile Ads (the ad service can't be had here): only the members the app calls.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
