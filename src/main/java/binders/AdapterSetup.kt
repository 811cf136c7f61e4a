/*
 * Registers three row kinds on the search list's adapter, each drawn in the platform's one-line
 * text row: the locating placeholder, found cities and a way back to manual search. Tapping a city
 * saves it and ends the screen with RESULT_OK, and tapping the manual row switches the geocoder
 * layout back to the normal one.
 */
package binders

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import adapters.ItemAdapter
import data.DataRepositories
import ext.setOnSingleClickListener
import model.City
import searchitems.*
import weather.forecast.radar.weatherchannel.R
import weather.forecast.radar.weatherchannel.page.search.SearchLocationGeocoderSelectLayout

class AdapterSetup(id: Int, private val layout: SearchLocationGeocoderSelectLayout, private val context: Context) : (ItemAdapter) -> Unit {
    override fun invoke(adapter: ItemAdapter) {
        val row = android.R.layout.simple_list_item_1
        adapter.register(LocationGeocoderItem::class.java, row) { view, item ->
            (view as TextView).setText(if (item.completed) R.string.location_unknown else R.string.search_locating)
        }
        adapter.register(City::class.java, row) { view, city ->
            (view as TextView).text = city.name
            // Bold marks a highlighted city.
            view.setTypeface(null, if (city.highlighted) Typeface.BOLD else Typeface.NORMAL)
            view.setOnSingleClickListener {
                // Saving a city that is already stored moves it to the end instead of adding a
                // copy.
                DataRepositories.cityStore().add(city)
                (context as Activity).run { setResult(RESULT_OK); finish() }
            }
        }
        adapter.register(ManualSearchItem::class.java, row) { view, _ ->
            (view as TextView).setText(R.string.search_title)
            view.setOnSingleClickListener { layout.changeToNormal.invoke() }
        }
    }
}
