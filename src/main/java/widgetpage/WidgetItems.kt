/*
 * Defines the widget gallery's items, a title header and widget previews. WidgetPreviewData turns
 * a gallery size into a widget type, sizes the target view in dp and applies the drawn widget to
 * it. WidgetInsetsCallback pads the location list above the bottom system inset.
 */
package widgetpage

import android.app.Activity
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.graphics.Insets
import androidx.core.view.updatePadding
import appwidget.drawWidget
import model.City
import model.WeatherData
import weather.forecast.radar.weatherchannel.R

class HeaderItem(val title: Int)

class WidgetItem(size: Int, val data: WidgetPreviewData)

/** The preview of gallery size [size] (0..3 = widget types 2x1N, 4x1N, 4x3N, 4x3T) for [city]'s weather. */
class WidgetPreviewData(size: Int, private val city: City, private val forecast: WeatherData) {
    /**
     * Sizes 0, 1 and 2 give types 4, 6 and 8. Size 3 would give 10 and is capped to 9.
     */
    private val type = minOf(4 + 2 * size, 9)

    fun drawInto(view: View) {
        val dp = view.resources.displayMetrics.density
        (view.layoutParams as MarginLayoutParams).apply {
            // Type 4 (size 0) is 110 dp wide and the others are 250 dp. Types 4 and 6 are 40 dp
            // high and types 8 and 9 are 180 dp. At density 2, size 2 becomes 500 by 360 px.
            width = ((if (type < 6) 110 else 250) * dp).toInt()
            height = ((if (type < 8) 40 else 180) * dp).toInt()
            topMargin = (16 * dp).toInt()
        }
        // Builds the widget's views for this type, city and forecast, then applies them onto the
        // existing view instead of inflating a new one.
        drawWidget(view.context, type, city, forecast).reapply(view.context, view)
    }
}

class WidgetInsetsCallback(private val activity: Activity, id: Int) : (Insets) -> Unit {
    /**
     * Only the bottom padding changes, to match the bottom inset.
     */
    override fun invoke(insets: Insets) = activity.findViewById<View>(R.id.rv_location)!!.updatePadding(bottom = insets.bottom)
}
