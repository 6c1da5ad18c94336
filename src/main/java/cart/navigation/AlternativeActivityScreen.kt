/*
 * Screen that launches AlternativeActivity with the product id, parent position and slot id as
 * intent extras.
 */
package cart.navigation

import android.content.Context
import android.content.Intent
import app.navigation2.FragmentScreen
import be.dralera.feature.cart.AlternativeActivity

class AlternativeActivityScreen(private val productId: String, private val slotId: String, private val parentPosition: Int) : FragmentScreen() {

    /**
     * These extra keys are the same strings that AlternativeFragmentScreen and AlternativeScreen
     * use in their argument bundles. The position is stored as an Int and the ids as Strings.
     */
    override fun createIntent(context: Context): Intent {
        return Intent(context, AlternativeActivity::class.java).apply {
            putExtra("be.dralera.my.feature.alternatives.product.id", productId)
            putExtra("be.dralera.my.feature.alternatives.parent", parentPosition)
            putExtra("be.dralera.my.feature.alternatives.slot.id", slotId)
        }
    }
}
