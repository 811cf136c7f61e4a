package controllers

/** Light or plain system bars; one implementation per API range. */
interface WindowInsetsControllerBase {
    /**
     * When light is true, dark icons are drawn for a light status bar. When false, the bar's
     * default look returns.
     */
    fun setAppearanceLightStatusBars(light: Boolean)
    fun setAppearanceLightNavigationBars(light: Boolean)
}
