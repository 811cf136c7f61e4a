/*
 * Draws a mixed list through binders added by the setup lambda during construction, each pairing a
 * class with a row layout and a bind function. An item's view type is the index of the first
 * binder whose class accepts it, and that index then picks the layout to inflate and the bind to
 * run.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The list adapter of every screen: each item is drawn by the binder registered for its class. */
class ItemAdapter(setup: (ItemAdapter) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var items: List<Any>? = null
    private val binders = mutableListOf<Binder<Any>>()

    private class Binder<T>(val type: Class<T>, val layout: Int, val bind: (View, T) -> Unit)

    init {
        setup(this)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> register(type: Class<T>, layout: Int, bind: (View, T) -> Unit) {
        binders += Binder(type, layout, bind) as Binder<Any>
    }

    fun submitItems(list: List<Any>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items?.size ?: 0

    /**
     * Registration order decides ties, and an item that no binder accepts gives -1.
     */
    override fun getItemViewType(position: Int) = binders.indexOfFirst { it.type.isInstance(items!![position]) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(binders[viewType].layout, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        binders[holder.itemViewType].bind(holder.itemView, items!![position])
}
