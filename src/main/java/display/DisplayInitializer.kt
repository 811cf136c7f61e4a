/*
 * On API 28 and up, lets the window draw into the cutout on the screen's short edges; older APIs
 * are left untouched.
 */
package display

import android.os.Build
import android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES

object DisplayInitializer {
    fun setup(activity: android.app.Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) activity.window.attributes.layoutInDisplayCutoutMode = LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
