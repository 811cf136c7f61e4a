/*
 * Fills and animates the loading screen's three tip rows. LoadLocationAction suspends on
 * loadTipItems, writes each tip's icon and text into a row, fades in the location block, then
 * slides the rows in one at a time. After the last row it adds flagLocation to loadedFlags.
 * LoadTipItemsContinuation makes the tips from the weather details, giving each its icon by
 * position. LoadTipItemsState is the continuation loadTipItems resumes through while the tips are
 * being made.
 */
package ye

import ag.TipItem
import android.view.View
import i9.AdInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import weather.forecast.radar.weatherchannel.R
import weather.forecast.radar.weatherchannel.ad.openad.OpenAdLoadingActivity

/** Shows the tips: the location block fades in, then the three tips slide in one after another; then the tips are in. */
class LoadLocationAction(private val activity: OpenAdLoadingActivity, private val info: AdInfo?, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val tips = suspendCoroutineUninterceptedOrReturn<Any?> { OpenAdLoadingActivity.loadTipItems(activity, info, it) } as List<TipItem>
        val binding = OpenAdLoadingActivity.`access$getBinding`(activity)
        val rows = listOf(binding.helpfulInfo1, binding.helpfulInfo2, binding.helpfulInfo3)
        // zip stops at the shorter list, so with two tips the third row keeps its earlier text and
        // icon.
        rows.zip(tips) { row, tip ->
            row.ivIcon.setImageResource(tip.iconRes)
            row.tvText.text = tip.text
        }
        // The fade lasts 333 ms, and the slide-ins start only when it ends.
        OpenAdLoadingActivity.`access$startFadeAnimation`(activity, binding.llLocationWeather, 333L) { slideIn(rows.map { it.root }, 0) }
    }

    private fun slideIn(rows: List<View>, index: Int) {
        // With three rows the calls run for index 0, 1, 2 and then 3. Only the call at 3 sets the
        // location flag.
        if (index == rows.size) return activity.updateLoadState(activity.loadedFlags or activity.flagLocation)
        // Made visible first, so the slide animates a row that can be seen.
        rows[index].visibility = View.VISIBLE
        // The next row starts from this animation's end callback, so the rows move one after
        // another, each offset by dp_20.
        OpenAdLoadingActivity.startSlideAnimation(rows[index], activity.resources.getDimension(R.dimen.dp_20)) { slideIn(rows, index + 1) }
    }
}

/** The tips from the cached weather's details (up to three), off the main thread. */
class LoadTipItemsContinuation(private val info: AdInfo, continuation: Continuation<*>?) : suspend (CoroutineScope) -> List<TipItem> {
    /**
     * Null details give no tips. With four details, take(3) keeps the first three and drops the
     * fourth, so index stays within 0..2 and ICONS is never read out of range.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        info.details.orEmpty().take(3).mapIndexed { index, detail -> TipItem(ICONS[index], detail) }

    private companion object {
        /**
         * Kept in position order: outdoor, then dressing, then umbrella.
         */
        val ICONS = intArrayOf(R.drawable.ic_openad_outdoor, R.drawable.ic_openad_dressing, R.drawable.ic_openad_umbrella)
    }
}

/** loadTipItems' state while it waits for the tips: resumes it, then its caller on the caller's dispatcher. */
class LoadTipItemsState(@JvmField var activity: OpenAdLoadingActivity, private val completion: Continuation<Any?>) : Continuation<Any?> {
    /**
     * Its top bit is set before each re-entry into loadTipItems.
     */
    @JvmField
    var label = 0

    /**
     * Holds the value the awaited step produced, stored before loadTipItems is called again.
     */
    @JvmField
    var result: Any? = null

    /**
     * Uses the caller's context, so the caller's Job and dispatcher apply here too.
     */
    override val context get() = completion.context

    /**
     * A failed result throws inside runCatching, so the failure reaches the caller as the outcome.
     */
    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching {
            this.result = result.getOrThrow()
            label = label or Int.MIN_VALUE
            OpenAdLoadingActivity.loadTipItems(activity, null, this)
        }
        // If loadTipItems suspends again, nothing resumes now. Any value or failure goes to the
        // caller through its interceptor, so the caller continues on its own dispatcher.
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion.intercepted().resumeWith(outcome)
    }
}
