/*
 * Robolectric tests for the search screen, each built through screen(), whose signature check
 * throws during create after the views exist. They cover search and save, blank queries and
 * suggestions, the geocoder page's nearby cities with the saved one first, and the location
 * reminder's result. A stubbed geocoder answers every lookup with Bergen and Oslo in NO, and
 * idle() gives background work time to post back to the main looper.
 */
package weather.forecast.radar.weatherchannel.page.search

import android.Manifest.permission.ACCESS_COARSE_LOCATION as COARSE
import android.app.Activity.*
import android.content.Intent
import android.location.*
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.*
import androidx.recyclerview.widget.RecyclerView
import data.DataRepositories.cityStore
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import weather.forecast.radar.weatherchannel.R

@RunWith(RobolectricTestRunner::class)
class SearchLocationTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The screen ended by its signature check, its views made. */
    private fun screen(add: Boolean = false) = Robolectric.buildActivity(SearchLocationActivity::class.java,
        Intent(app, SearchLocationActivity::class.java).putExtra("", add)).apply { assertThrows(SecurityException::class.java) { create() } }.get()

    /**
     * 200 rounds of a 9 ms sleep followed by a main-looper drain, about 1.8 s in all.
     */
    private fun idle() = repeat(200) { Thread.sleep(9).also { shadowOf(app.mainLooper).idle() } }

    /**
     * The shadow answers every lookup with these two addresses, in this order.
     */
    private fun Geocoder.answer() = shadowOf(this).setFromLocation(listOf("Bergen", "Oslo").map { Address(null).apply { locality = it; countryCode = "NO" } })

    /**
     * Creates and binds the row directly, without a layout pass.
     */
    private fun RecyclerView.row(i: Int) = adapter!!.run { createViewHolder(this@row, getItemViewType(i)).also { bindViewHolder(it, i) }.itemView as TextView }

    @Test
    fun theSignatureCheckEndsTheScreen() = assertEquals(R.style.Theme_NoCity_Search, shadowOf(screen()).callGetThemeResId())

    @Test
    fun searchByNameSavesTheTappedCity() = with(screen()) {
        val model = ViewModelProvider(this)[SearchLocationViewModel::class.java]
        model.geocoder.answer()
        binding.srrvSearch.init(model, lifecycleScope)
        model.search("Berg")
        idle()
        binding.srrvSearch.row(0).performClick()
        assertEquals("Bergen", model.cityResult.value!!.name)
        assertEquals("Bergen,NO", cityStore().currentCity()!!.id)
        // A blank query empties the list. Child 0 is the location row, so child 1 is the first
        // suggestion, which copies "London" into the field.
        model.search(" ")
        model.loadSuggestions()
        idle()
        assertEquals(0, binding.srrvSearch.adapter!!.itemCount)
        binding.slnlNormal.getChildAt(1).performClick()
        assertEquals("London", binding.etLocation.text.toString())
    }

    @Test
    fun geocoderPageListsNearbyCitiesSavedOneFirst() = with(screen(true)) {
        // Oslo is saved before the page loads, so it should come first and be the highlighted row.
        cityStore().add(model.City("Oslo,NO", "Oslo"))
        val page = binding.slgslGeocoder
        val list = page.getChildAt(0) as RecyclerView
        val rows = { idle(); "${list.row(0).text}, ${list.row(1).text}" }
        val none = "No city yet, Search city"
        showPage(2)
        page.selectableMode = true
        startCollecting()
        assertTrue(page.isVisible && binding.tvConfirm.isVisible)
        // With no permission and no last location, both rows are the fallback texts.
        assertEquals(none, rows()) // no location
        shadowOf(app).grantPermissions(COARSE)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation("gps", Location("gps"))
        page.initItems(lifecycleScope)
        // Permission and a last location alone are not enough: the geocoder has no answer yet.
        assertEquals(none, rows()) // no geocoder answer
        page.geocoderLocation.geocoder.answer()
        page.initItems(lifecycleScope)
        assertEquals("Oslo, Bergen", rows())
        assertEquals(listOf(true, false), page.geocoderResults.map { it.highlighted })
        // Tapping Bergen saves it after Oslo and ends the screen with RESULT_OK.
        list.row(1).performClick()
        assertEquals("Bergen", cityStore().getCities()[1].name)
        assertEquals(RESULT_OK, shadowOf(this).resultCode)
    }

    @Test
    fun locationReminderGrantedOrRefused() = with(screen()) {
        // The callback must not run while the permission is being asked for.
        location.LocationFetcher.requestLocation(this) { fail() }
        val asked = shadowOf(this).nextStartedActivityForResult
        for (result in listOf(RESULT_CANCELED, RESULT_OK)) {
            val reminder = Robolectric.buildActivity(LocationReminderActivity::class.java).setup().get()
            val request = shadowOf(reminder).lastRequestedPermission
            // RESULT_CANCELED is 0, so 0 + 1 = 1, which is not PERMISSION_GRANTED. RESULT_OK is
            // -1, so -1 + 1 = 0, which is PERMISSION_GRANTED.
            reminder.onRequestPermissionsResult(request.requestCode, arrayOf(COARSE), intArrayOf(result + 1)) // denied, granted
            assertTrue(reminder.isFinishing && shadowOf(reminder).resultCode == result)
        }
        // Passing RESULT_OK back to the screen switches it from the normal page to the geocoder
        // page.
        shadowOf(this).receiveResult(asked.intent, RESULT_OK, null)
        assertTrue(binding.slgslGeocoder.isVisible && !binding.slnlNormal.isVisible)
    }
}
