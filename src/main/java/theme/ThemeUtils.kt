/*
 * Picks a screen's theme by whether any city is saved, and gives a view the platform edit-text
 * background.
 */
package theme

import android.app.Activity
import android.view.View
import data.DataRepositories

object ThemeUtils {
    fun applyCityTheme(activity: Activity, noCity: Int, hasCity: Int) =
        activity.setTheme(if (DataRepositories.cityStore().currentCity() == null) noCity else hasCity)

    fun applySearchStyle(view: View) = view.setBackgroundResource(android.R.drawable.edit_text)
}
