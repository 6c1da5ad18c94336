/*
 * Builds a FindAlternativesFragment and gives it the product id, the parent value and the optional
 * slot id through its arguments Bundle.
 */
package alternatives.nav

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.alternatives.FindAlternativesFragment
import app.navigation2.FragmentScreen

class AlternativesFragmentScreen(
    private val productId: String,
    private val parent: Int,
    private val slotId: String?
) : FragmentScreen() {
    override fun createFragment(): Fragment {
        val fragment = FindAlternativesFragment()
        // A null slotId is still written, so the slot key is present in the Bundle either way.
        fragment.arguments = Bundle().apply {
            putString("be.dralera.my.feature.alternatives.fragment.product.id", productId)
            putInt("be.dralera.my.feature.alternatives.activity.parent", parent)
            putString("be.dralera.my.feature.alternatives.activity.slot.id", slotId)
        }
        return fragment
    }
}
