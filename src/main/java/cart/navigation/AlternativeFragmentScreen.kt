/*
 * Creates the feature.cart AlternativeProductsFragment with the product id, parent position and
 * slot id in its arguments bundle, using the same keys as the activity screen.
 */
package cart.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import be.dralera.feature.cart.AlternativeProductsFragment

class AlternativeFragmentScreen(
    private val productId: String,
    private val slotId: String,
    private val parentPosition: Int,
) : FragmentScreen() {

    /**
     * A new fragment and bundle are built on each call. parentPosition is stored with putInt, so
     * the fragment has to read it back as an Int.
     */
    override fun createFragment(): Fragment {
        return AlternativeProductsFragment().apply {
            arguments = Bundle().apply {
                putString("be.dralera.my.feature.alternatives.product.id", productId)
                putInt("be.dralera.my.feature.alternatives.parent", parentPosition)
                putString("be.dralera.my.feature.alternatives.slot.id", slotId)
            }
        }
    }
}
