/*
 * Finds cities through the platform geocoder, either by place name or by the device's last known
 * location, and sends the user to a reminder screen when location access is missing.
 */
package location

import android.app.Activity
import android.content.*
import android.location.*
import android.os.Build
import java.io.IOException
import kotlin.coroutines.*
import kotlinx.coroutines.*
import locationclient.*
import model.City
import weather.forecast.radar.weatherchannel.page.search.LocationReminderActivity

class GeocoderLocation(context: Context, private val client: LocationClient) {
    val geocoder = Geocoder(context)

    suspend fun find() = client.lastLocation()?.let { geocoder.cities(null, it) }.orEmpty()
}

/**
 * Asks for up to 9 addresses off the main thread, and name is needed when at is null. Only
 * addresses with a locality become cities; for example, Paris in FR gives the id "Paris,FR".
 * distinct then drops repeated ids.
 */
suspend fun Geocoder.cities(name: String?, at: Location?) = withContext(Dispatchers.IO) {
    try {
        if (at != null) getFromLocation(at.latitude, at.longitude, 9)
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) getFromLocationName(name!!, 9)
        else suspendCoroutine { answer ->
            getFromLocationName(name!!, 9, object : Geocoder.GeocodeListener {
                override fun onGeocode(found: MutableList<Address>) = answer.resume(found)
                override fun onError(message: String?) = answer.resume(null)
            })
        }
    } catch (e: IOException) {
        null
    }.orEmpty().mapNotNull { a -> a.locality?.let { City("$it,${a.countryCode}", it) } }.distinct()
}

object LocationFetcher {
    /**
     * Uses request code 100, and onReady runs only when permission is already granted.
     */
    fun requestLocation(activity: Activity, onReady: () -> Unit) =
        if (locationGranted(activity)) onReady()
        else activity.startActivityForResult(Intent(activity, LocationReminderActivity::class.java), 100)
}
