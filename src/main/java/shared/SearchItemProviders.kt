/*
 * Factories that make a fresh search list row object on each call.
 */
package shared

import searchitems.*

object SearchItemProviders {
    @JvmField val locationGeocoder = { LocationGeocoderItem() }
    @JvmField val manualSearch = { ManualSearchItem() }
}
