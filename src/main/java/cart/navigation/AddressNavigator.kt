/*
 * Implements AddressNavigation by turning each address action into an Intent, screen or command
 * and handing it to the injected WebNavigator router. A chosen address goes back in an Intent
 * together with the from-account flag. The add and edit flows use showItemReplacing, each with its
 * own numeric code. The place search opens as a replacement, and the picker uses showItemAt. The
 * only state kept is the router reference.
 */
package cart.navigation

import address.AddressNavigation
import android.content.Intent
import android.os.Parcelable
import app.address.routing.AddAddressScreen
import app.address.routing.EditAddressScreen
import app.address.routing.EditAddressWithPlaceScreen
import app.di.switching.PlacesAutoCompleteIntent
import app.navigation.screens.CloseOverlayScreen
import javax.inject.Inject
import pelmeto.WebNavigator

class AddressNavigator @Inject constructor(private val router: WebNavigator) : AddressNavigation {
    /**
     * The address is stored under the search-page key and fromAccount under
     * REDIRECT_TO_ADDRESS_NEW, so whoever reads the result must use those same keys. A null
     * address is still written as an extra.
     */
    override fun returnAddress(address: Parcelable?, fromAccount: Boolean) {
        val intent = Intent().apply {
            putExtra("REDIRECT_TO_ADDRESS_NEW", fromAccount)
            putExtra("be.dralera.core.module.feature.to.search.page", address)
        }
        router.openExternalIntent(intent)
    }

    /**
     * Uses the same router call as returnAddress but passes no intent, so no address or flag is
     * delivered.
     */
    override fun close() {
        router.openExternalIntent(null)
    }

    override fun showAddressInfo(position: Int) {
        // The position is the delivery type preselected on the new address.
        val screen = AddAddressScreen(false, freeTypingEnabled = true, preselectedDeliveryType = position)
        router.showItemReplacing(screen, 342)
    }

    override fun showAddressSearch(
        position: Int,
        searchAddress: Parcelable?,
        primaryAddressId: String?,
        isEditingDefaultAddress: Boolean,
        isDeliverable: Boolean,
        showMapPicker: Boolean
    ) {
        // All six arguments are passed by position, so their order must match the
        // EditAddressWithPlaceScreen constructor exactly. Two of them are adjacent Booleans, which
        // the compiler cannot tell apart.
        val screen = EditAddressWithPlaceScreen(position, searchAddress, primaryAddressId, isEditingDefaultAddress, isDeliverable, showMapPicker)
        router.openReplacement(screen)
    }

    override fun showAddressPicker(filterType: String?, maximumAddressCount: Int, canLinkAddress: Boolean) {
        val intent = PlacesAutoCompleteIntent(
            filterType,
            deliveryType = maximumAddressCount,
            isFreeTypingDisabled = canLinkAddress
        )
        router.showItemAt(intent, 671)
    }

    override fun showAddressEdit(position: Int, addressId: String, isEditingDefaultAddress: Boolean, isDeliverable: Boolean, showMapPicker: Boolean) {
        val screen = EditAddressScreen(position, addressId, isEditingDefaultAddress, isDeliverable, showMapPicker)
        router.showItemReplacing(screen, 343)
    }

    override fun showAddressList() {
        // No list screen is built here; the list is reached by having the router run a
        // CloseOverlayScreen command.
        router.executeCommand(CloseOverlayScreen())
    }
}
