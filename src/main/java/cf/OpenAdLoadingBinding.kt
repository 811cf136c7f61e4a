/*
 * Holds the views of the ad loading screen that a caller passes in, without looking anything up
 * itself, including three tip rows that are each a HelpfulInfoBinding and a Lottie view for
 * loading. getRoot returns the root layout.
 */
package cf

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView

/** activity_open_ad_loading. */
class OpenAdLoadingBinding(
    private val root: ConstraintLayout,
    @JvmField val clBottomLoading: ConstraintLayout,
    @JvmField val ivLocation: AppCompatImageView,
    @JvmField val ivWeatherIcon: AppCompatImageView,
    @JvmField val helpfulInfo1: HelpfulInfoBinding,
    @JvmField val helpfulInfo2: HelpfulInfoBinding,
    @JvmField val helpfulInfo3: HelpfulInfoBinding,
    @JvmField val llLocationWeather: ConstraintLayout,
    @JvmField val pbLoading: LottieAnimationView,
    @JvmField val tcTime: AppCompatTextView,
    @JvmField val tvLocation: AppCompatTextView,
) : ViewBinding {
    override fun getRoot() = root
}
