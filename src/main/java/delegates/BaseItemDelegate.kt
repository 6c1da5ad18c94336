package delegates

import android.view.ViewGroup
import viewholder.BaseProductViewHolder

/**
 * One kind of row in a delegate-driven list: it makes the holders for the rows whose rowType
 * equals id and adds its own work to the holder's binding. T is the row model, VH the holder.
 */
abstract class BaseItemDelegate<T, VH>(val id: Int) {

    abstract fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*>

    /**
     * Runs after the holder has bound the row itself; delegates with extra per-row work override it.
     */
    open fun bindViewHolder(item: T, holder: VH) {
    }

    /**
     * Called for a partial update. A delegate that does not handle the payloads gets a full rebind:
     * the holder binds the row, then the two-argument bindViewHolder runs.
     */
    @Suppress("UNCHECKED_CAST")
    open fun bindViewHolder(item: T, holder: VH, payloads: List<Any>) {
        (holder as BaseProductViewHolder<T>).bind(item)
        bindViewHolder(item, holder)
    }

    /**
     * The row's view has left the screen; delegates that keep per-row state release it here.
     */
    open fun onViewRecycled(item: T, holder: VH) {
    }
}
