package errorcontainer

import androidx.lifecycle.LiveData
import tiles.TileContract

/**
 * A screen whose error container may offer the shopping-lists tile. View models implement it by
 * delegating to a TileErrorViewModel.
 */
interface ErrorContainerOwner : TileContract {
    /**
     * Checks again whether the tile may be shown; the answer arrives through showShoppingLists.
     */
    fun refresh()

    /**
     * True while the error container shows the shopping-lists tile. Nothing is emitted before the
     * first refresh.
     */
    fun showShoppingLists(): LiveData<Boolean>
}
