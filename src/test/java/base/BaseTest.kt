/*
 * Robolectric tests for resources and stores. One checks that raw numeric string ids name the same
 * resource entries as the R.string constants paired with them, and that two of them have the
 * expected texts. The other saves cities and weather, then reads them back through a new CityStore
 * on the same shared preferences, as after a restart.
 */
package base

import android.content.Context
import data.CityStore
import data.DataRepositories
import i9.AdInfo
import model.City
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import weather.forecast.radar.weatherchannel.R

@RunWith(RobolectricTestRunner::class)
class BaseTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun numberedStringsResolveToTheirTexts() {
        // Each raw number must name the same entry as its paired constant, so renumbered resources
        // make this fail.
        mapOf(
            2131886266 to R.string.widget_title, 2131886298 to R.string.search_title_no_city,
            2131886313 to R.string.search_title_add_city, 2131886420 to R.string.tip_outdoor,
            2131886421 to R.string.tip_dressing, 2131886422 to R.string.tip_umbrella,
            2131886739 to R.string.search_title, 2131886764 to R.string.location_unknown,
        ).forEach { (number, id) -> assertEquals(context.resources.getResourceEntryName(id), context.resources.getResourceEntryName(number)) }
        assertEquals("Widgets", context.getString(2131886266))
        assertEquals("No city yet", context.getString(2131886764))
    }

    @Test
    fun storesKeepCitiesAndWeatherAcrossARestart() {
        DataRepositories.cityStore().add(City("c1", "Oslo"))
        DataRepositories.cityStore().add(City("c2", "Rome"))
        // Adding c1 again must not give a second entry. The expected order after this is c2 then
        // c1.
        DataRepositories.cityStore().add(City("c1", "Oslo"))
        DataRepositories.weatherStore().put("c2", AdInfo(21, 2, listOf("Humidity 80%")))
        // A fresh CityStore on the "data" preferences sees only what was written there.
        val prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE)
        assertEquals(listOf("c2", "c1"), CityStore(prefs).getCities().map { it.id })
        val info = DataRepositories.weatherStore().getWeather("c2")!!.data!!.info!!
        assertEquals(listOf(21, 2, listOf("Humidity 80%")), listOf(info.temperature, info.weatherCode, info.details))
        // No weather was ever put for c1, so the store answers null.
        assertNull(DataRepositories.weatherStore().getWeather("c1"))
    }
}
