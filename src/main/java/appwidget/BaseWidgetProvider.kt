/*
 * On each update, draws the first saved city and its cached weather into one RemoteViews and
 * applies it to every id of the subclass's widget type.
 */
package appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews
import data.DataRepositories
import model.City
import model.WeatherData
import weather.forecast.radar.weatherchannel.R
import zg.WeatherIcons

/** The home-screen widget of a type: 4..9 = 2x1, 4x1, 4x3, each N (solid) and T (see-through). */
abstract class BaseWidgetProvider : AppWidgetProvider() {
    abstract fun getWidgetType(): Int

    override fun onUpdate(context: Context, manager: AppWidgetManager, ids: IntArray) {
        val city = DataRepositories.cityStore().currentCity()
        // Weather is read only when a city exists; with none, the widget shows the fallback texts.
        manager.updateAppWidget(ids, drawWidget(context, getWidgetType(), city, city?.let { DataRepositories.weatherStore().getWeather(it.id) }))
    }
}

fun drawWidget(context: Context, type: Int, city: City?, weather: WeatherData?) = RemoteViews(context.packageName, R.layout.widget_weather).apply {
    val info = weather?.data?.info
    // Even types are solid and odd ones use the same color at alpha 0x40, so type 4 is solid and
    // type 5 is see-through.
    setInt(R.id.widget_root, "setBackgroundColor", if (type % 2 == 0) 0xFF3A6EA5.toInt() else 0x403A6EA5)
    setTextViewText(R.id.widget_city, city?.name ?: context.getString(R.string.location_unknown))
    setTextViewText(R.id.widget_temp, info?.let { "${it.temperature}°" } ?: context.getString(R.string.widget_no_data))
    setTextViewCompoundDrawables(R.id.widget_temp, if (info == null) 0 else WeatherIcons.getIconRes(info), 0, 0, 0)
}
