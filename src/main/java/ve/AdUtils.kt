package ve

/**
 * A unit id is the placement after "app-open/", e.g. "splash" gives "app-open/splash".
 */
object AdUtils {
    /** The ad unit the ad service knows for one of the app's ad placements. */
    @JvmStatic
    fun resolveUnitId(placement: String) = "app-open/$placement"
}

/** A screen that an app-open ad may cover. */
interface OpenAdCallbacks {
    fun canShowAd(): Boolean
}
