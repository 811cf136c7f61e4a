package tracking

import android.view.View

/** Tells a callback when a view enters or leaves its window. */
class ViewLifecycleTracker {
    var view: View? = null
    private lateinit var callback: View.OnAttachStateChangeListener

    fun attach(view: View?, callback: View.OnAttachStateChangeListener) {
        view?.addOnAttachStateChangeListener(callback)
        this.view = view
        this.callback = callback
    }

    /**
     * A detach with no view does nothing. Otherwise, attach must have set the callback first.
     */
    fun detach() {
        view?.removeOnAttachStateChangeListener(callback)
        view = null
    }
}
