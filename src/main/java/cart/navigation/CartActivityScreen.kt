/*
 * Launches CartActivity, by default with FLAG_ACTIVITY_REORDER_TO_FRONT, and passes whether a time
 * slot was just reserved as a Boolean extra.
 */
package cart.navigation

import android.content.Context
import android.content.Intent
import app.navigation2.FragmentScreen
import be.dralera.feature.cart.CartActivity

class CartActivityScreen(
    private val flags: Int = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT,
    private val timeslotReserved: Boolean = false
) : FragmentScreen() {

    override fun createIntent(context: Context): Intent {
        return Intent(context, CartActivity::class.java).apply {
            // This assignment replaces any flags already on the intent rather than adding to them.
            // The qualified this reads the constructor value, not the Intent's own flags.
            this.flags = this@CartActivityScreen.flags
            putExtra("be.dralera.my.show.snack.bar.timeslot.reserved", timeslotReserved)
        }
    }
}
