/*
 * Helpers for the search screen. One pads a view by the bottom system bar inset. The other asks
 * the geocoder for cities near the device, sends a non-empty result into the screen's view model
 * flow, and then reports the lookup done, whether or not anything was found.
 */
package searchpage

import android.view.View
import androidx.core.graphics.Insets
import androidx.lifecycle.*
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import weather.forecast.radar.weatherchannel.page.search.*

interface SearchLayoutInjector

class SearchLayoutInsetsCallback(private val view: View, id: Int) : (Insets) -> Unit {
    override fun invoke(insets: Insets) = view.setPadding(0, 0, 0, insets.bottom)
}

class LoadGeocoderTask(private val layout: SearchLocationGeocoderSelectLayout, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val found = layout.geocoderLocation.find()
        // The layout's context must be a ViewModelStoreOwner, so the screen's own view model
        // receives the cities.
        if (found.any()) ViewModelProvider(layout.context as ViewModelStoreOwner)[SearchLocationViewModel::class.java].geocoderFlow.emit(found)
        SearchLocationGeocoderSelectLayout.onGeocoderCompleted(layout)
    }
}
