package navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import feature.productsearch.ProductSearchFragment

/** The product search whose picks go into the meal shopping list with this id. */
class ShoppingListSearchScreen(private val listId: String) : FragmentScreen() {
    override fun createFragment(): Fragment = ProductSearchFragment().apply {
        arguments = bundleOf("key_shopping_list_id" to listId)
    }
}
