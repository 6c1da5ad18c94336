/*
 * Builds the fragment that edits one saved address, with the address id, delete availability,
 * deliverable-only filter and delivery type from EditManageAddressParams passed as arguments.
 */
package app.address.routing

import android.os.Bundle
import androidx.fragment.app.Fragment
import address.manage.EditAddressFragment
import app.manageaddress.AddressDeleteDependency
import app.manageaddress.EditManageAddressParams
import app.navigation2.FragmentScreen

/** Screen showing the edit address fragment for a saved address. */
class AddressDeleteScreen(private val host: AddressDeleteDependency, private val params: EditManageAddressParams) : FragmentScreen() {

    override fun createFragment(): Fragment {
        val addressUid = params.addressId
        return EditAddressFragment().apply {
            arguments = Bundle().apply {
                putString("be.dralera.my.address.uid.key", addressUid)
                putBoolean("be.dralera.my.address.delete.availability.key", params.isDeleteAvailable)
                putBoolean("be.dralera.core.module.add_address.show_deliverable_only", params.ecomDeliverableOnly)
                putInt("be.dralera.debug.preselected.delivery.type", params.deliveryType)
                // The place entry is always present and always null, so this fragment edits a
                // saved address by its uid alone.
                putParcelable("be.dralera.my.address.place.dto.key", null)
            }
        }
    }
}
