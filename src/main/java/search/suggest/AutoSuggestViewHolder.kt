package search.suggest

import androidx.recyclerview.widget.RecyclerView
import be.dralera.core.model.dto.shop.search.SearchItem
import app.ui.binding2.SuggestedSearchBinding

class AutoSuggestViewHolder(
    val binding: SuggestedSearchBinding,
    private val onItemClickListener: (SearchItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // The item is read when the click happens, not when the holder is created, so a recycled
        // holder reports its current item. A click before any item is bound throws.
        binding.root.setOnClickListener { onItemClickListener(binding.item ?: error("Item is null")) }
    }

    /** Reports a tapped item, the same way a tap on the row does. */
    fun onItemClick(item: SearchItem) = onItemClickListener(item)
}
