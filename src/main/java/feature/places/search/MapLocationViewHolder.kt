/*
 * Holds the map-location entry row's binding and registers a root click handler through
 * setDebouncedClickListener that passes the bound item to the callback, skipping the call while
 * none is bound.
 */
package feature.places.search

import androidx.recyclerview.widget.RecyclerView
import app.binding.combine.setDebouncedClickListener
import be.dralera.feature.places.model.dto.MapLocationEntryPointItem
import places.binding.MapLocationEntryPointBinding

class MapLocationViewHolder(
    val binding: MapLocationEntryPointBinding,
    private val onItemClickListener: (MapLocationEntryPointItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setDebouncedClickListener {
            binding.item?.let(onItemClickListener::invoke)
        }
    }
}
