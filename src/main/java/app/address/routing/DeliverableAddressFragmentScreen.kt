/*
 * Builds the address list fragment with two arguments. The add header is always turned on, and the
 * deliverable-only flag passes through from the constructor.
 */
package app.address.routing

import android.os.Bundle
import androidx.fragment.app.Fragment
import address4.AddressFragment
import app.navigation2.FragmentScreen

class DeliverableAddressFragmentScreen(private val showDeliverableOnly: Boolean) :
    FragmentScreen() {
    override fun createFragment(): Fragment {
        return AddressFragment()
            .apply {
                arguments =
                    Bundle().apply {
                        // This is hardcoded to true, so no caller of this screen can hide the add
                        // header.
                        putBoolean("be.dralera.my.base.address.fragment.use.add.header", true)
                        putBoolean("be.dralera.core.module.add_address.show_deliverable_only", showDeliverableOnly)
                    }
            }
    }
}
