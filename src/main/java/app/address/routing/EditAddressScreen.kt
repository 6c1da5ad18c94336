/*
 * Describes opening the edit activity for an address that already has an id, through the
 * activity's own IntentBuilder, without any place.
 */
package app.address.routing

import android.content.Context
import android.content.Intent
import be.dralera.feature.address.edit.EditAddressActivity
import app.navigation2.FragmentScreen

class EditAddressScreen(
    private val preselectedDeliveryType: Int,
    private val addressId: String,
    private val ecomAddress: Boolean,
    private val isDeliverable: Boolean,
    private val isDefaultAddress: Boolean
) : FragmentScreen() {
    override fun createIntent(context: Context): Intent {
        // The builder's arguments are positional: context, id, ecom flag, deliverable flag,
        // delivery type, default flag, then the place, which is null here.
        return EditAddressActivity.IntentBuilder.createIntent(
            context,
            addressId,
            ecomAddress,
            isDeliverable,
            preselectedDeliveryType,
            isDefaultAddress,
            null
        )
    }
}
