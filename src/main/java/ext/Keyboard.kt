/*
 * Sets the screen's window to show the soft keyboard when it comes forward.
 */
package ext

fun showKeyboard(activity: android.app.Activity) = activity.window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
