/*
 * View binding for one tip row: bind looks up the icon and text children by id, and
 * requireViewById throws if either is missing, so a wrong layout fails at bind time.
 */
package cf

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import weather.forecast.radar.weatherchannel.R

/** layout_helpful_info: a tip's icon and text. */
class HelpfulInfoBinding(private val root: View, @JvmField val ivIcon: AppCompatImageView, @JvmField val tvText: AppCompatTextView) : ViewBinding {
    override fun getRoot() = root

    companion object {
        @JvmStatic
        fun bind(view: View) = HelpfulInfoBinding(view, ViewCompat.requireViewById(view, R.id.iv_icon), ViewCompat.requireViewById(view, R.id.tv_text))
    }
}
