package app.recipes.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import app.recipes.model2.ProductSkuQuantity
import dorberix.DorbeRixFragment

/**
 * The screen that adds the add panel's products (code to quantity) to the shopping lists that the
 * customer picks. Once they are added, it leaves itself and the add panel, back to the recipe.
 */
internal class AddToShoppingListScreen(private val products: Map<String, Int>) : FragmentScreen() {
	override fun createFragment(): Fragment = DorbeRixFragment().apply {
		arguments = bundleOf(
				DorbeRixFragment.KEY_PRODUCTS to products.map { ProductSkuQuantity(it.key, it.value) }.toTypedArray(),
				DorbeRixFragment.KEY_STEP_BACK to 2
		)
	}
}
