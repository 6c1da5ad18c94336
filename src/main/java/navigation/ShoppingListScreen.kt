package navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import app.shopping.model.NetworkModel
import selvatro.ui.SelvaTroFragment

/**
 * One meal shopping list with its items, opened with the overview's connection state, the tab of
 * the overview's flow and whether the list shows the tile that leads to its products.
 */
class ShoppingListScreen(
    private val listId: String,
    private val state: NetworkModel,
    private val featureTab: String = "",
    private val listNavigationTileShown: Boolean = false,
) : FragmentScreen() {
    override fun createFragment(): Fragment = SelvaTroFragment().apply {
        arguments = bundleOf(
            "key_shopping_list_id" to listId,
            "key_network_model" to state,
            "key_use_feature_tab" to featureTab,
            "key_is_list_nav_tile_shown" to listNavigationTileShown
        )
    }
}
