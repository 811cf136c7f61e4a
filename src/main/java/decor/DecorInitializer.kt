/*
 * Makes a screen's window lay out edge to edge, behind the system bars.
 */
package decor

object DecorInitializer {
    fun setup(activity: android.app.Activity) = insets.InsetsHelper.setDecorFitsSystemWindows(activity.window, false)
}
