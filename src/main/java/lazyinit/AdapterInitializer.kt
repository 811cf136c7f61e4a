/*
 * Builds the widget gallery's adapter on each call. Headers are one-line text rows, and each
 * widget entry inflates the widget's own layout, which the entry's data fills through drawInto.
 */
package lazyinit

import adapters.ItemAdapter
import android.widget.TextView
import weather.forecast.radar.weatherchannel.R
import widgetcontract.WidgetHost
import widgetpage.HeaderItem
import widgetpage.WidgetItem

/** Makes the widget gallery's adapter. */
class AdapterInitializer(host: WidgetHost, id: Int) : () -> ItemAdapter {
    override fun invoke() = ItemAdapter {
        it.register(HeaderItem::class.java, android.R.layout.simple_list_item_1) { view, item -> (view as TextView).setText(item.title) }
        it.register(WidgetItem::class.java, R.layout.widget_weather) { view, item -> item.data.drawInto(view) }
    }
}
