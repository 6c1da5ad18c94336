/*
 * Implements the address navigator on top of WebNavigator. Each open method builds a screen or
 * autocomplete intent and hands it to the router with a fixed request code. Both street-name
 * methods share code 671. The edit and add screens use 997 and 998. finishWithAddressId ends the
 * flow through the router's external-intent call.
 */
package app.address.routing

import android.content.Intent
import app.di.switching.PlacesAutoCompleteIntent
import pelmeto.WebNavigator
import app.platform.StringProvider
import javax.inject.Inject

class AddressNavigatorImpl @Inject constructor(
    private val router: WebNavigator,
    private val stringRepository: StringProvider
) : AddressNavigator {

    override fun finishWithAddressId(id: String?) {
        // No result intent when there is no address id
        val result = id?.let { Intent().putExtra("be.dralera.core.module.feature.address.address.id", it) }
        router.openExternalIntent(result)
    }

    override fun openStreetName(
        preselectedDeliveryType: Int,
        streetName: String,
        isDefaultAddress: Boolean
    ) {
        // Free typing is turned off exactly when the address being edited is the default address.
        val intent = PlacesAutoCompleteIntent(
            streetName,
            deliveryType = preselectedDeliveryType,
            isFreeTypingDisabled = isDefaultAddress
        )
        router.showItemReplacing(intent, 671)
    }

    override fun openEditAddress(
        preselectedDeliveryType: Int,
        addressId: String,
        ecomAddress: Boolean,
        isDeliverable: Boolean,
        isDefaultAddress: Boolean
    ) {
        val addressScreen = EditAddressScreen(
            preselectedDeliveryType,
            addressId,
            ecomAddress,
            isDeliverable,
            isDefaultAddress
        )
        // The arguments go to EditAddressScreen in the same order as its constructor parameters,
        // so both lists must change together.
        router.showItemReplacing(addressScreen, 997)
    }

    override fun openAddAddress(
        showWarningDialog: Boolean,
        showDeliverableOnly: Boolean,
        isFreeTypingEnabled: Boolean,
        preselectedDeliveryType: Int
    ) {
        // completeProfile keeps its default of false. The other flags are passed by name, so their
        // order here does not matter.
        val addressScreen = AddAddressScreen(
            showWarningDialog,
            showDeliverableOnly = showDeliverableOnly,
            freeTypingEnabled = isFreeTypingEnabled,
            preselectedDeliveryType = preselectedDeliveryType
        )
        router.showItemReplacing(addressScreen, 998)
    }

    /**
     * This is the only method here that uses showItemAt instead of showItemReplacing.

     */
    override fun openStreetNameSheet(preselectedDeliveryType: Int, uid: String?) {
        // Here the uid takes the first argument, the one openStreetName fills with the street
        // name, and free typing is left at the intent's default.
        val intent = PlacesAutoCompleteIntent(
            uid,
            deliveryType = preselectedDeliveryType
        )
        router.showItemAt(intent, 671)
    }

}
