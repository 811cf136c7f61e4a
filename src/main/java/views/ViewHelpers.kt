/*
 * Looks up a child view by id through ViewBindings and returns the first of the configuration's
 * locales; getLocale throws when that list is empty.
 */
package views

import android.content.Context
import android.view.View
import androidx.core.os.ConfigurationCompat
import androidx.viewbinding.ViewBindings

object ViewHelpers {
    @JvmStatic
    fun findChildViewById(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun getLocale(context: Context) = ConfigurationCompat.getLocales(context.resources.configuration)[0]!!
}
