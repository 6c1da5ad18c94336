/*
 * Opens the address activity with one extra, the deliverable-only flag, stored under the same key
 * that the add-address screen uses.
 */
package app.address.routing

import android.content.Context
import android.content.Intent
import be.dralera.feature.address.AddressActivity
import app.navigation2.FragmentScreen

class AddressScreen(private val showDeliverableOnly: Boolean) : FragmentScreen() {
    override fun createIntent(context: Context): Intent {
        return Intent(context, AddressActivity::class.java).apply {
            putExtra("be.dralera.core.module.add_address.show_deliverable_only", showDeliverableOnly)
        }
    }


}
