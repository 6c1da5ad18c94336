/*
 * Wraps NutriScoreAlternativesFragment as a screen, carrying the product code and a tab name in
 * its arguments.
 */
package nav.routing

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import app.nutriscore.alternatives.NutriScoreAlternativesFragment

class ProductDetailScreen(private val productCode: String, private val tab: String) : FragmentScreen() {
    override fun createFragment(): Fragment =
        NutriScoreAlternativesFragment().apply {
            // Both callers pass either Recipes_nested or the current tab here.
            arguments = bundleOf("PRODUCT_CODE_KEY" to productCode, "ROUTER_TAB_KEY" to tab)
        }
}
