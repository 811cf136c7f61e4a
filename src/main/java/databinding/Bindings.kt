/*
 * View bindings for the screens that use them. Most keep only the root they are given and return
 * it from getRoot, and some constructor arguments are not stored. The search screen binding
 * instead looks up each child by id when it is constructed, so a missing id throws at that point,
 * before any property is used.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import weather.forecast.radar.weatherchannel.R
import weather.forecast.radar.weatherchannel.page.search.SearchLocationGeocoderSelectLayout
import weather.forecast.radar.weatherchannel.page.search.SearchLocationNormalLayout
import weather.forecast.radar.weatherchannel.page.search.SearchResultRecyclerView
import weather.forecast.radar.weatherchannel.uikit.WeatherToolBar

class ActivityWidgetMainBinding(private val rootView: ConstraintLayout, @JvmField val rvLocation: RecyclerView, @JvmField val wtbToolbar: WeatherToolBar) : ViewBinding {
    override fun getRoot() = rootView
}

/**
 * Of its other views, only the second is kept.
 */
class ImageTextLayoutBinding(private val rootView: View, image: View, @JvmField val secondView: View, kind: Int) : ViewBinding {
    override fun getRoot() = rootView
}

class ActivitySearchLocationBinding(private val rootView: View) : ViewBinding {
    private fun <T : View> find(id: Int): T = rootView.findViewById(id)!!

    val llToolbar: View = find(R.id.ll_toolbar)
    val ivBack: View = find(R.id.iv_back)
    val tvSearchTitle: TextView = find(R.id.tv_search_title)
    val tvConfirm: View = find(R.id.tv_confirm)
    val clSearch: View = find(R.id.cl_search)
    val etLocation: EditText = find(R.id.et_location)
    val ivEtClear: View = find(R.id.iv_et_clear)
    val slnlNormal: SearchLocationNormalLayout = find(R.id.slnl_normal)
    val srrvSearch: SearchResultRecyclerView = find(R.id.srrv_search)
    val slgslGeocoder: SearchLocationGeocoderSelectLayout = find(R.id.slgsl_geocoder)

    override fun getRoot() = rootView

    companion object {
        /**
         * Inflates with no parent, so the root is not attached anywhere until the caller adds it.
         */
        fun inflate(inflater: LayoutInflater) = ActivitySearchLocationBinding(inflater.inflate(R.layout.activity_search_location, null))
    }
}

class RecyclerLayoutBinding(private val rootView: View, list: View, kind: Int) : ViewBinding {
    override fun getRoot() = rootView
}
