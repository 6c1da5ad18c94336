/*
 * Paged adapter for store search results that can append a loading row after the paged items.
 * Clicks on store rows go to StoreSelectedHandler, which unchecks the old store, checks the new
 * one and notifies both rows with the SELECT payload. The payload bind then redraws only the
 * selection. A full bind also sets selectedStore whenever the bound store is already checked, so
 * the handler can later uncheck it.
 */
package app.checkout.store

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.holders.CardViewHolder
import app.ui.holders.SelectableViewHolder
import app.ui.holders.SimpleViewHolder
import be.dralera.my.R
import be.dralera.my.databinding.ItemSearchStoreEmptyBinding
import be.dralera.my.databinding.ItemSearchStoreProgressBinding
import be.dralera.my.databinding.ItemSearchStoreResultBinding

/**
 * Payload passed to notifyItemChanged so that the payload bind refreshes only the selection state.
 */
object PayloadConstants {
    const val SELECT = 0
}

// View types: 0 = store result, 1 = empty result, 2 = loading footer
class StoreListAdapter(
    diffCallback: StoreItemDiffCallback,
    val onStoreClick: StoreSelectedRef
) : PagedListAdapter<DisplayItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Read by getItemCount and getItemViewType, so it should change only through setLoadingFooter,
     * which sends the matching notification.
     */
    var hasFooter: Boolean = false
    /**
     * Last checked store seen in a bind or a click. The handler clears its wasChecked flag before
     * checking a new store.
     */
    var selectedStore: StoreShortInfo? = null
    /**
     * One instance shared by every SelectableViewHolder this adapter creates.
     */
    val selectionListener = StoreSelectedHandler(this)

    /**
     * Whether the loading row shows. A change adds or removes the row; setting the current value
     * again changes nothing.
     */
    var progressVisibility: Boolean
        get() = hasFooter
        set(value) {
            if (value != hasFooter) setLoadingFooter(value)
        }

    /**
     * The loading row sits at index super.getItemCount(). For example, with 20 paged items it is
     * inserted or removed at 20. Go through progressVisibility, which skips unchanged values, so
     * that notifications always match the count.
     */
    fun setLoadingFooter(show: Boolean) {
        hasFooter = show
        if (show) {
            notifyItemInserted(super.getItemCount())
        } else {
            notifyItemRemoved(super.getItemCount())
        }
    }

    override fun getItemCount(): Int {
        // Adds one for the loading row: 20 paged items with the row showing give 21.
        return super.getItemCount() + if (hasFooter) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Checked before getItem, because the loading row's position lies past the paged items,
        // for example 20 of 21.
        if (hasFooter && position == itemCount - 1) {
            return 2
        }
        // Otherwise the item's own viewType decides. A null item, such as a paging placeholder
        // that is not yet loaded, also gets the loading layout.
        return getItem(position)?.viewType ?: 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only store rows have data to bind. Empty and loading rows bind nothing.
        if (holder.itemViewType == 0) {
            getItem(position)?.let {
                val vh = (holder as SelectableViewHolder)
                // Every item with view type 0 must be a StoreShortInfo, or this cast throws.
                val store = it as StoreShortInfo
                vh.binding.model = store
                vh.updateSelection()

                // Restores selectedStore from the data, so a store that is already checked on its
                // first bind is the one the next click unchecks.
                if (store.wasChecked) {
                    selectedStore = store
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each case inflates a data-bound layout without attaching it, leaving that to
        // RecyclerView. Any view type other than 0, 1 or 2 throws IllegalArgumentException.
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<ItemSearchStoreResultBinding>(
                    inflater,
                    R.layout.item_search_store_result,
                    parent,
                    false,
                    null
                )!!
                SelectableViewHolder(binding, selectionListener)
            }
            1 -> {
                val binding = DataBindingUtil.inflate<ItemSearchStoreEmptyBinding>(
                    inflater,
                    R.layout.item_search_store_empty,
                    parent,
                    false,
                    null
                )!!
                SimpleViewHolder(binding.root)
            }
            2 -> {
                val binding = DataBindingUtil.inflate<ItemSearchStoreProgressBinding>(
                    inflater,
                    R.layout.item_search_store_progress,
                    parent,
                    false,
                    null
                )!!
                CardViewHolder(binding.root)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // A SELECT payload skips the full bind, so selectedStore is not touched here. Any other
        // payload list falls back to the full bind through the base adapter.
        if (payloads.contains(PayloadConstants.SELECT)) {
            (holder as SelectableViewHolder).updateSelection()
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
