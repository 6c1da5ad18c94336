/*
 * Holds the current-location entry row's binding; a click on the row root passes the bound item to
 * the callback, and does nothing while no item is bound.
 */
package feature.places.search

import androidx.recyclerview.widget.RecyclerView
import be.dralera.feature.places.model.dto.CurrentLocationEntryPointItem
import places.binding.CurrentLocationEntryPointBinding

class CurrentLocationViewHolder(
    val binding: CurrentLocationEntryPointBinding,
    internal val onItemClickListener: (CurrentLocationEntryPointItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val ITEM_TYPE = 0
    }

    init {
        binding.root.setOnClickListener {
            binding.item?.let(onItemClickListener::invoke)
        }
    }
}
