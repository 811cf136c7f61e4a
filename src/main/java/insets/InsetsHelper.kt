/*
 * Sets up edge-to-edge windows and sends the system bars' insets to a callback. applyToView
 * installs the view's insets listener, replacing any earlier one, and applyToActivity does the
 * same on the activity's content view.
 */
package insets

import android.app.Activity
import android.view.View
import android.view.Window
import androidx.core.app.ActivityCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/** Edge-to-edge windows: hands the system bars' insets to a screen's callback. */
object InsetsHelper {
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, fits: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, fits)

    @JvmStatic
    fun applyToActivity(activity: Activity, callback: (Insets) -> Unit) =
        applyToView(ActivityCompat.requireViewById(activity, android.R.id.content), callback)

    @JvmStatic
    fun applyToView(view: View, callback: (Insets) -> Unit) = ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
        callback(insets.getInsets(WindowInsetsCompat.Type.systemBars()))
        // Returning the insets unconsumed lets child views still receive them.
        insets
    }
}
