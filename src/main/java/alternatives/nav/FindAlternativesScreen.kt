/*
 * Describes the alternatives screen as an Activity launch: createIntent targets
 * FindAlternativesActivity and puts the product code, the parent value and the optional slot id
 * into a single nested Bundle.
 */
package alternatives.nav

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.navigation2.FragmentScreen
import be.dralera.feature.alternatives.FindAlternativesActivity

class FindAlternativesScreen(
    private val productCode: String,
    private val parent: Int,
    private val slotId: String?
) : FragmentScreen() {
    override fun createIntent(context: Context): Intent {
        return Intent(context, FindAlternativesActivity::class.java).apply {
            // The values travel inside one Bundle extra rather than as top-level extras, so the
            // receiving side has to read that Bundle first.
            putExtra("be.dralera.debug.navigator.extra.data.key", Bundle().apply {
                putString("be.dralera.my.feature.alternatives.activity.product.id", productCode)
                putInt("be.dralera.my.feature.alternatives.activity.parent", parent)
                putString("be.dralera.my.feature.alternatives.activity.slot.id", slotId)
            })
        }
    }
}
