/*
 * Keeps the saved cities and their weather as two JSON strings in one SharedPreferences file. init
 * must run before cityStore or weatherStore, since the stores share that handle. The stores hold
 * no state of their own: they parse the string on each read and write it back whole on each
 * change.
 */
package data

import android.content.Context
import android.content.SharedPreferences
import i9.AdInfo
import i9.AdWrapper
import model.City
import model.WeatherData
import org.json.JSONArray
import org.json.JSONObject

/** The saved cities and their cached weather, kept in the app's SharedPreferences. */
object DataRepositories {
    private lateinit var prefs: SharedPreferences

    @JvmStatic
    fun init(context: Context) {
        prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun cityStore() = CityStore(prefs)

    @JvmStatic
    fun weatherStore() = WeatherStore(prefs)
}

class CityStore(private val prefs: SharedPreferences) {
    fun getCities(): List<City> {
        val array = JSONArray(prefs.getString("cities", "[]"))
        return (0 until array.length()).map { array.getJSONObject(it).let { json -> City(json.getString("id"), json.optString("name")) } }
    }

    /**
     * The current city is the first one saved: [A, B] gives A, and adding A again makes the list
     * [B, A], so B becomes current.
     */
    fun currentCity() = getCities().firstOrNull()

    fun add(city: City) {
        val array = JSONArray()
        (getCities() - city + city).forEach { array.put(JSONObject().put("id", it.id).put("name", it.name)) }
        prefs.edit().putString("cities", array.toString()).apply()
    }
}

class WeatherStore(private val prefs: SharedPreferences) {
    fun getWeather(cityId: String): WeatherData? {
        // Weather is one object keyed by city id, and a city without an entry gives null.
        val json = JSONObject(prefs.getString("weather", "{}")).optJSONObject(cityId) ?: return null
        val details = json.getJSONArray("details").let { array -> (0 until array.length()).map { array.getString(it) } }
        return WeatherData(AdWrapper(AdInfo(json.getInt("temperature"), json.getInt("code"), details)))
    }

    fun put(cityId: String, info: AdInfo) {
        val json = JSONObject().put("temperature", info.temperature).put("code", info.weatherCode)
            .put("details", JSONArray(info.details.orEmpty()))
        // Only this city's entry is replaced; the other entries are written back as they were
        // read.
        prefs.edit().putString("weather", JSONObject(prefs.getString("weather", "{}")).put(cityId, json).toString()).apply()
    }
}
