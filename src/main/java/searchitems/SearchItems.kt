/*
 * Search list row markers; completed switches the geocoder row from locating to unknown.
 */
package searchitems

class LocationGeocoderItem {
    @JvmField var completed = false
}

class ManualSearchItem
