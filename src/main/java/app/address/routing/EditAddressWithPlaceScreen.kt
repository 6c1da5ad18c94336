/*
 * Builds the same edit-activity intent as EditAddressScreen, but with a Parcelable place and an id
 * that can be null, and it forwards results.
 */
package app.address.routing

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import be.dralera.feature.address.edit.EditAddressActivity
import app.navigation2.FragmentScreen

class EditAddressWithPlaceScreen(
    private val preselectedDeliveryType: Int,
    private val place: Parcelable?,
    private val id: String?,
    private val ecomAddress: Boolean,
    private val isDeliverable: Boolean,
    private val isDefaultAddress: Boolean
) : FragmentScreen() {
    override fun createIntent(context: Context): Intent {
        return EditAddressActivity.IntentBuilder.createIntent(
            context,
            id,
            ecomAddress,
            isDeliverable,
            preselectedDeliveryType,
            isDefaultAddress,
            place
        ).apply {
            // FLAG_ACTIVITY_FORWARD_RESULT makes the edit activity send its result back to the
            // activity that started the caller, not to the caller itself.
            addFlags(
                Intent.FLAG_ACTIVITY_FORWARD_RESULT
            )
        }
    }
}
