/*
 * Robolectric tests for home-screen widgets. One adds a 4x1N widget while cities and weather are
 * saved step by step, and reads its city text, temperature and icon. One counts the manifest's
 * widget providers. One opens the gallery for a city given in an extra, binds a header and four
 * previews and checks what each shows, its size and its background alpha, and that back finishes
 * the screen.
 */
package weather.forecast.radar.weatherchannel.widget

import adapters.ItemAdapter
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import data.DataRepositories
import i9.AdInfo
import i9.AdWrapper
import model.City
import model.WeatherData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weather.forecast.radar.weatherchannel.R
import weather.forecast.radar.weatherchannel.page.widget.WidgetMainActivity
import widgetpage.HeaderItem
import widgetpage.WidgetItem
import widgetpage.WidgetPreviewData

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Returns city text, temperature text and the left icon's resource id, or null when there is
     * no icon.
     */
    private fun shown(view: View) = view.requireViewById<TextView>(R.id.widget_temp).let {
        listOf(view.requireViewById<TextView>(R.id.widget_city).text, it.text, it.compoundDrawables[0]?.let { icon -> shadowOf(icon).createdFromResId })
    }

    private fun addCities() = listOf(City("c1", "Oslo"), City("c2", "Rome")).forEach { DataRepositories.cityStore().add(it) }

    @Test
    fun addedWidgetShowsFirstCityWeatherOrSaysNoData() {
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        // Each call creates a new widget and reads what it shows.
        val added = { shown(widgets.getViewFor(widgets.createWidget(WeatherWidget4x1NProvider::class.java, R.layout.widget_weather))).toString() }
        assertEquals("[No city yet, No data, null]", added())
        addCities()
        DataRepositories.weatherStore().put("c2", AdInfo(30, 0, null))
        // Weather exists only for Rome, but the widget shows Oslo, so it says No data.
        assertEquals("[Oslo, No data, null]", added())
        DataRepositories.weatherStore().put("c1", AdInfo(-3, 3, null))
        // -3 with weather code 3 gives "-3°" and the snow icon.
        assertEquals("[Oslo, -3°, ${R.drawable.ic_weather_snow}]", added())
    }

    @Test
    fun manifestRegistersSixWidgets() {
        // Counts update receivers whose provider meta-data points to a non-zero resource.
        assertEquals(6, context.packageManager.queryBroadcastReceivers(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName),
            PackageManager.GET_META_DATA).count { it.activityInfo.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER) != 0 })
    }

    @Test
    fun galleryPicksTheExtraCityEndsInTheCheckAndDrawsPreviews() {
        addCities()
        // The extra names c2, so the previews must show Rome.
        val controller = Robolectric.buildActivity(WidgetMainActivity::class.java, Intent().putExtra(WidgetMainActivity.extraKey, "c2"))
        // The signature check throws during setup, but the activity and its adapter remain usable.
        assertThrows(SecurityException::class.java) { controller.setup() }
        val activity = controller.get()
        val adapter = activity.adapterLazy.value as ItemAdapter
        adapter.submitItems(listOf(HeaderItem(R.string.home_screen)) + (0..3).map { WidgetItem(it, WidgetPreviewData(it, activity.selectedCity, WeatherData(AdWrapper(AdInfo(21, 2, null))))) })
        // Position 0 is the header and 1..4 are sizes 0..3. With the test display's density,
        // widths and heights equal the dp values from WidgetPreviewData.
        val views = (0..4).map { adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(it)).apply { adapter.bindViewHolder(this, it) }.itemView }
        // 2x1N, 4x1N, 4x3N, 4x3T: content, size in dp, look
        assertEquals(listOf("Home screen") + (0..3).map { listOf("Rome", "21°", R.drawable.ic_weather_rain) } + listOf(110, 40, 255, 250, 40, 255, 250, 180, 255, 250, 180, 64),
            listOf((views[0] as TextView).text) + views.drop(1).map { shown(it) } + views.drop(1).flatMap { listOf(it.layoutParams.width, it.layoutParams.height, it.background.alpha) })
        // The back button must finish the screen.
        activity.requireViewById<View>(R.id.iv_back).performClick()
        assertEquals(true, activity.isFinishing)
    }
}
