/*
 * Shows a mixed RecyclerView list of recent searches and auto-suggest items. It picks the layout
 * for each item by whether that item is a SuggestedSearchItem. The layout resource id doubles as
 * the view type, so creation and binding branch on the same value. The items and query fields are
 * public and mutable, and the adapter never notifies itself when they change.
 */
package search.suggest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import be.dralera.core.model.dto.shop.search.SearchItem
import be.dralera.core.model.dto.shop.search.SuggestedSearchItem
import be.dralera.my.R

class SearchAdapter(
    private val onItemClick: (SearchItem) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Binding casts each entry at a suggestion-typed position to SuggestedSearchItem, which holds
     * only because getItemViewType chose that type from the same entry.
     */
    val items = mutableListOf<SearchItem>()
    /**
     * This value is bound to every suggestion row. Updating just this value is what the QUERY
     * payload exists for.
     */
    var query = ""

    override fun getItemCount(): Int = items.size

    /**
     * Example: the list [recent, suggested] gives item_recent_search at position 0 and
     * item_auto_suggest at position 1.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position] is SuggestedSearchItem) R.layout.item_auto_suggest else R.layout.item_recent_search

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return if (viewType == R.layout.item_auto_suggest)
            AutoSuggestViewHolder(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_auto_suggest,
                    parent,
                    false
                ),
                onItemClick
            )
        else
            RecentSearchViewHolder(
                DataBindingUtil.inflate(layoutInflater, R.layout.item_recent_search, parent, false),
                onItemClick
            )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        when {
            viewHolder.itemViewType == R.layout.item_auto_suggest -> with(viewHolder as AutoSuggestViewHolder) {
                binding.item = items[position] as SuggestedSearchItem
                binding.query = query
            }
            else -> with(viewHolder as RecentSearchViewHolder) { binding.item = items[position] }
        }
    }

    /**
     * Suggestion rows whose payloads include QUERY get only their query rebound. Every other case,
     * including an empty payload list, goes to the super call, which falls back to the full bind.
     */
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when {
            holder.itemViewType == R.layout.item_auto_suggest && payloads.contains(
                QUERY
            ) -> (holder as AutoSuggestViewHolder).binding.query = query
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    companion object {
        // Payload that rebinds only the query of the auto suggest items
        private const val QUERY = 0
    }
}
