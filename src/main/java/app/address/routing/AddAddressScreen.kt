/*
 * Describes the add-address screen as an intent that opens the add-address activity and carries
 * the five constructor flags as extras. AddressNavigatorImpl.openAddAddress creates it and never
 * sets completeProfile, so that extra is false there. The delivery type defaults to 3 when no
 * value is given.
 */
package app.address.routing

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import be.dralera.feature.address.add.AddAddressActivity
import app.navigation2.FragmentScreen

class AddAddressScreen(
    private val showWarningDialog: Boolean,
    private val completeProfile: Boolean = false,
    private val showDeliverableOnly: Boolean = false,
    private val freeTypingEnabled: Boolean,
    private val preselectedDeliveryType: Int = 3
) : FragmentScreen() {
    override fun createIntent(context: Context): Intent {
        return Intent(context, AddAddressActivity::class.java).apply {
            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an add-address activity that is already in the
            // task to the front instead of starting a second one, and assigning to flags replaces
            // any flags set before.
            flags =
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            // The activity reads these values back by these exact keys, so a renamed key silently
            // falls back to the reader's default.
            putExtras(
                bundleOf(
                    "be.dralera.core.module.add_address.show_warning_dialog" to showWarningDialog,
                    "be.dralera.core.module.is_in_scope.complete_profile" to completeProfile,
                    "be.dralera.core.module.add_address.show_deliverable_only" to showDeliverableOnly,
                    "be.dralera.debug.preselected.delivery.type" to preselectedDeliveryType,
                    "be.dralera.core.module.add_address.is_free_typing_enabled" to freeTypingEnabled,
                )
            )
        }
    }

}
