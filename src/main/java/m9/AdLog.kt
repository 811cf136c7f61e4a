package m9

import android.content.Context
import android.util.Log

/** The ads' log. */
object AdLog {
    /**
     * Every ad message goes under the one tag AdLog at debug level.
     */
    @JvmStatic
    fun log(context: Context?, message: String) = Log.d("AdLog", message)
}

/** Readies a load before the ad service is asked. */
class AdHelper {
    fun prepare(context: Context) = AdLog.log(context, "prepare ad request")
}
