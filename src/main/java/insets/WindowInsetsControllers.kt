/*
 * Offers three ways to make the status and navigation bars light. On API 30 and up this goes
 * through the window's insets controller. Below that it uses system-UI flags on the decor view,
 * where the navigation bar flag exists only from API 26, so older devices leave that call empty.
 */
package insets

import android.view.View
import android.view.Window
import android.view.WindowInsetsController as C
import controllers.WindowInsetsControllerBase
import decor.DecorViewHolder

/** API 30+: the framework's WindowInsetsController. */
class Api30WindowInsetsController(private val window: Window, decor: DecorViewHolder) : WindowInsetsControllerBase {
    override fun setAppearanceLightStatusBars(light: Boolean) = set(C.APPEARANCE_LIGHT_STATUS_BARS, light)
    override fun setAppearanceLightNavigationBars(light: Boolean) = set(C.APPEARANCE_LIGHT_NAVIGATION_BARS, light)
    /**
     * The flag is also the mask, so only that bit changes: light sets it, and plain writes 0 to
     * it.
     */
    private fun set(flag: Int, on: Boolean) = window.insetsController!!.setSystemBarsAppearance(if (on) flag else 0, flag)
}

/** API 26 to 29: system-UI flags for both bars. */
class Api26WindowInsetsController(window: Window, decor: DecorViewHolder) : LegacyWindowInsetsController(window, decor) {
    override fun setAppearanceLightNavigationBars(light: Boolean) = decor.setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light)
}

/** Below API 26: the status bar's flag only. */
open class LegacyWindowInsetsController(window: Window, protected val decor: DecorViewHolder) : WindowInsetsControllerBase {
    override fun setAppearanceLightStatusBars(light: Boolean) = decor.setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light)
    override fun setAppearanceLightNavigationBars(light: Boolean) {}
}
