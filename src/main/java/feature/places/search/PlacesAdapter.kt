/*
 * Displays a mixed list of place search rows in a RecyclerView: autocomplete suggestions, a
 * current-location entry and map-location entries. getItemViewType maps each item to a layout
 * resource ID. onCreateViewHolder inflates that layout and builds the matching holder with its
 * click callback, and onBindViewHolder casts the holder and item back by the same ID. The list and
 * the query text are shared state set from outside; nothing here calls the notify methods, so
 * callers must do so after changing either.
 */
package feature.places.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import be.dralera.feature.places.R
import be.dralera.feature.places.model.dto.AutoCompleteItem
import be.dralera.feature.places.model.dto.BasePlaceItem
import be.dralera.feature.places.model.dto.CurrentLocationEntryPointItem
import be.dralera.feature.places.model.dto.MapLocationEntryPointItem
import places.binding.AutoCompleteItemBinding
import places.binding.CurrentLocationEntryPointBinding
import places.binding.MapLocationEntryPointBinding

class PlacesAdapter(
    private val onCurrentLocationClick: (CurrentLocationEntryPointItem) -> Unit,
    private val onAutoCompleteClick: (AutoCompleteItem) -> Unit,
    private val onMapLocationClick: (MapLocationEntryPointItem) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Must hold only autocomplete, current-location or map-location items, because any other type
     * falls to the map-location branch and its cast in onBindViewHolder throws.
     */
    internal val items: MutableList<BasePlaceItem> = mutableListOf()
    /**
     * Shown as the text on every autocomplete row; rows that are already bound keep the old text
     * until they are bound again.
     */
    internal var query: String = ""

    override fun getItemCount(): Int = items.size

    /**
     * Uses layout IDs as view types so that onCreateViewHolder needs no separate mapping; for
     * example, an AutoCompleteItem yields R.layout.item_auto_complete, which then creates an
     * AutoCompleteViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is AutoCompleteItem -> R.layout.item_auto_complete
            is CurrentLocationEntryPointItem -> R.layout.item_current_location_entry_point
            else -> R.layout.item_map_location_entry_point
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Branches on the holder's type rather than on the item, so both casts rely on
        // getItemViewType having given this position the same ID.
        when (holder.itemViewType) {
            R.layout.item_auto_complete -> {
                val autocompleteViewHolder = holder as AutoCompleteViewHolder
                val item = items[position] as AutoCompleteItem
                autocompleteViewHolder.binding.item = item
                autocompleteViewHolder.binding.text = query
            }

            R.layout.item_current_location_entry_point -> {
                val currentLocationViewHolder = holder as CurrentLocationViewHolder
                val item = items[position] as CurrentLocationEntryPointItem
                currentLocationViewHolder.binding.item = item
            }

            else -> {
                val placeViewHolder = holder as MapLocationViewHolder
                val item = items[position] as MapLocationEntryPointItem
                placeViewHolder.binding.item = item
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            R.layout.item_auto_complete -> {
                // attachToRoot is false because the RecyclerView adds the row view itself, while
                // parent still supplies the layout parameters.
                val binding = DataBindingUtil.inflate<AutoCompleteItemBinding>(
                    inflater,
                    R.layout.item_auto_complete,
                    parent,
                    false
                )
                AutoCompleteViewHolder(
                    binding,
                    onAutoCompleteClick
                )
            }

            R.layout.item_current_location_entry_point -> {
                val binding = DataBindingUtil.inflate<CurrentLocationEntryPointBinding>(
                    inflater,
                    R.layout.item_current_location_entry_point,
                    parent,
                    false
                )
                CurrentLocationViewHolder(
                    binding,
                    onCurrentLocationClick
                )
            }

            else -> {
                // Any view type other than the two above builds a map-location row.
                val binding = DataBindingUtil.inflate<MapLocationEntryPointBinding>(
                    inflater,
                    R.layout.item_map_location_entry_point,
                    parent,
                    false
                )
                MapLocationViewHolder(
                    binding,
                    onMapLocationClick
                )
            }
        }
    }
}
