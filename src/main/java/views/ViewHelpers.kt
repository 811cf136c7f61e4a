package views

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewHelpers {
    @JvmStatic
    fun findChildViewById(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)
}
