/*
 * Holds one autocomplete row's binding and passes the currently bound item to the callback when
 * the row is clicked.
 */
package feature.places.search

import androidx.recyclerview.widget.RecyclerView
import be.dralera.feature.places.model.dto.AutoCompleteItem
import places.binding.AutoCompleteItemBinding

class AutoCompleteViewHolder(
    val binding: AutoCompleteItemBinding,
    internal val onItemClickListener: (AutoCompleteItem) -> Unit

) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val ITEM_TYPE = 0
    }

    init {
        binding.root.setOnClickListener {
            // Clicks that happen before any item is bound are ignored.
            binding.item?.let(onItemClickListener::invoke)
        }
    }
}
