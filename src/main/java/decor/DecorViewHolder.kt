/*
 * Sets or clears one system-UI flag on a view and keeps its other flags.
 */
package decor

import android.view.View

class DecorViewHolder(private val view: View) {
    fun setFlag(flag: Int, on: Boolean) = with(view) {
        systemUiVisibility = if (on) systemUiVisibility or flag else systemUiVisibility and flag.inv()
    }
}
