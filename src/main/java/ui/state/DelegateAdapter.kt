/*
 * Shows ListItem2 rows in a RecyclerView. Each row's rowType is used as its view type, and that
 * value picks a delegate registered under the same id. The delegate creates, binds and releases
 * the row's holder. submitList diffs the held rows against a new list with DiffUtil, swaps the new
 * rows in, and then sends the changes to the adapter.
 */
package ui.state

import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import listdiff.CartDiffCallback
import listdiff.ListDiffCallback
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder
import listitem.ListItem2

abstract class DelegateAdapter : RecyclerView.Adapter<BaseProductViewHolder<ListItem2>>() {
    private val diffCallback = CartDiffCallback()
    internal val items = ArrayList<ListItem2>()

    /** The rows the adapter shows now. */
    val currentList: List<ListItem2> get() = items
    private val delegates = DelegateHolder()

    open fun getDiffHelper(): ListDiffCallback = diffCallback

    /**
     * Position -1, RecyclerView's no-position value, gives null; any other position outside 0
     * until items.size throws IndexOutOfBoundsException.
     */
    fun itemAt(position: Int): ListItem2? = if (position != -1) items[position] else null

    /** The name most callers use for [itemAt]. */
    fun getItemAt(position: Int): ListItem2? = itemAt(position)

    /** The delegate registered for a view type, as the adapter[viewType] form; an unknown type throws. */
    operator fun get(viewType: Int): BaseItemDelegate<*, *> = delegates.getDelegate(viewType)

    /**
     * Keeps the first delegate registered under an id; a later delegate with the same id is
     * ignored, not swapped in.
     */
    fun addDelegate(delegate: BaseItemDelegate<*, *>) {
        if (delegates.sparse.get(delegate.id) == null) {
            delegates.sparse.put(delegate.id, delegate)
        }
    }

    fun addDelegates(
        delegates: List<BaseItemDelegate<*, *>>
    ) {
        delegates.forEach { delegate ->
            if (this.delegates.sparse.get(delegate.id) == null) {
                this.delegates.sparse.put(delegate.id, delegate)
            }
        }
    }

    open fun submitList(newList: List<ListItem2>) {
        val productListDiffCallback = getDiffHelper()
        productListDiffCallback.setLists(items, newList)
        // Computed while items still holds the old rows, and with move detection off, so a moved
        // row shows as a removal plus an insertion.
        val diffResult = DiffUtil.calculateDiff(getDiffHelper(), false)

        items.clear()
        items.addAll(newList)

        // Dispatched after the swap so that getItemCount and binding already see the new rows when
        // RecyclerView applies the changes.
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    /** The name most screens call; it replaces the rows exactly like submitList. */
    fun updateList(newList: List<ListItem2>) = submitList(newList)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].rowType

    override fun onBindViewHolder(holder: BaseProductViewHolder<ListItem2>, position: Int) {
        val delegate = delegates.getDelegate(holder.itemViewType)
        val item = items[position]

        holder.bind(item)
        delegate.bindViewHolder(item, holder)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseProductViewHolder<ListItem2> {
        val delegate = delegates.getDelegate(viewType)
        return delegate.createViewHolder(parent, items) as BaseProductViewHolder<ListItem2>
    }

    override fun onViewDetachedFromWindow(holder: BaseProductViewHolder<ListItem2>) {
        // A holder no longer tied to a row reports -1 and is skipped rather than used as an index;
        // for every other holder the delegate's onViewRecycled runs on detach.
        if (holder.bindingAdapterPosition != -1) {
            val delegate = delegates.getDelegate(holder.itemViewType)
            val item = items[holder.bindingAdapterPosition]

            delegate.onViewRecycled(item, holder)
        }

        super.onViewDetachedFromWindow(holder)
    }

    override fun onBindViewHolder(
        holder: BaseProductViewHolder<ListItem2>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val delegate = delegates.getDelegate(holder.itemViewType)
        val item = items[position]

        // An empty payload list means a full rebind: the base class then calls the two-argument
        // onBindViewHolder above.
        if (payloads.size > 0) {
            delegate.bindViewHolder(item, holder, payloads)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
