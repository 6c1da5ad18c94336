/*
 * Does the same job as AlternativeFragmentScreen but builds the app.cart.ui
 * AlternativeProductsFragment, with identical bundle keys.
 */
package cart.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.cart.ui.AlternativeProductsFragment
import app.navigation2.FragmentScreen

/**
 * Here parentPosition comes before slotId, which is the reverse of AlternativeFragmentScreen.
 * Because the Int sits in the middle, a call written in the other screen's order fails to compile.
 */
class AlternativeScreen(
    private val productId: String,
    private val parentPosition: Int,
    private val slotId: String,
) : FragmentScreen() {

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
