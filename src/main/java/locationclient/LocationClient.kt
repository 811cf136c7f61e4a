/*
 * Returns the newest last known fix across the enabled providers, or null when coarse location
 * permission is missing or there is no fix. locationGranted is the same check that LocationFetcher
 * makes.
 */
package locationclient

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.LocationManager
import androidx.core.content.ContextCompat

class LocationClient(private val context: Context) {
    fun lastLocation() = if (!locationGranted(context)) null else context.getSystemService(LocationManager::class.java)!!.run {
        getProviders(true).mapNotNull { getLastKnownLocation(it) }.maxByOrNull { it.time }
    }
}

fun locationGranted(context: Context) = ContextCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED
