/*
 * Wraps NutriScoreProductFragment as the screen HomeRouterImpl.openProductType opens.
 */
package nav.routing

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import app.nutriscore.products.NutriScoreProductFragment

class ProductTypeScreen(private val productType: String, private val period: String) : FragmentScreen() {
    override fun createFragment(): Fragment =
        NutriScoreProductFragment().apply {
            // Both strings pass through unchanged under PRODUCT_TYPE_KEY and PERIOD_KEY.
            arguments = bundleOf("PRODUCT_TYPE_KEY" to productType, "PERIOD_KEY" to period)
        }
}
