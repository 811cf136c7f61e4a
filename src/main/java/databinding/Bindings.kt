package databinding

import android.view.*
import android.widget.*
import androidx.viewbinding.ViewBinding
import weather.forecast.radar.weatherchannel.R
import weather.forecast.radar.weatherchannel.page.search.*

class ActivitySearchLocationBinding(private val root: View) : ViewBinding {
    private fun <T : View> find(id: Int): T = root.findViewById(id)!!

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

    override fun getRoot() = root

    companion object {
        fun inflate(inflater: LayoutInflater) = ActivitySearchLocationBinding(inflater.inflate(R.layout.activity_search_location, null))
    }
}

class RecyclerLayoutBinding(private val root: View, list: View, id: Int) : ViewBinding {
    override fun getRoot() = root
}
