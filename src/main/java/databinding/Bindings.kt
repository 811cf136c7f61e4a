package databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import weather.forecast.radar.weatherchannel.uikit.WeatherToolBar

class ActivityWidgetMainBinding(private val rootView: ConstraintLayout, @JvmField val rvLocation: RecyclerView, @JvmField val wtbToolbar: WeatherToolBar) : ViewBinding {
    override fun getRoot() = rootView
}

class ImageTextLayoutBinding(private val rootView: View, image: View, @JvmField val secondView: View, kind: Int) : ViewBinding {
    override fun getRoot() = rootView
}
