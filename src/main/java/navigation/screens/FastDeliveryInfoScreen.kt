/*
 * Launches FastDeliveryInfoActivity with screenType stored as screen_type inside a Bundle nested
 * under the shared extra-data key, the same layout CheckoutScreen uses.
 */
package navigation.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.navigation2.FragmentScreen
import be.dralera.feature.checkout.fastdelivery.details.ui.FastDeliveryInfoActivity

class FastDeliveryInfoScreen(private val screenType: Int) : FragmentScreen() {
    override fun createIntent(context: Context): Intent {
        return Intent(context, FastDeliveryInfoActivity::class.java).apply {
            putExtra("be.dralera.debug.navigator.extra.data.key", Bundle().apply {
                putInt("screen_type", screenType)
            })
        }
    }
}
