package navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import app.shopping.model.NetworkModel
import selvatro.ui.SelvaTroFragment

/** One meal shopping list with its items, opened with the overview's connection state. */
class ShoppingListScreen(private val listId: String, private val state: NetworkModel) : FragmentScreen() {
    override fun createFragment(): Fragment = SelvaTroFragment().apply {
        arguments = bundleOf("key_shopping_list_id" to listId, "key_network_model" to state)
    }
}
