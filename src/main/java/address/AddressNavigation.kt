package address

import android.os.Parcelable

/**
 * Navigation of the address flows: the address list, info, search/confirm (edit with a picked
 * place), edit (with the map picker) and the place picker, and handing the chosen address back.
 * The screens of the other address versions name the same steps differently; those names are the
 * default members below.
 */
interface AddressNavigation {

    // Delivers address to the screen that opened the flow; fromAccount marks the account's address list.
    fun returnAddress(address: Parcelable?, fromAccount: Boolean)

    // Leaves the flow without a result.
    fun close()

    fun showAddressInfo(position: Int)

    fun showAddressSearch(
        position: Int,
        searchAddress: Parcelable?,
        primaryAddressId: String?,
        isEditingDefaultAddress: Boolean,
        isDeliverable: Boolean,
        showMapPicker: Boolean
    )

    // The place autocomplete; filterType narrows the suggestions, canLinkAddress offers linking.
    fun showAddressPicker(filterType: String?, maximumAddressCount: Int, canLinkAddress: Boolean)

    fun showAddressEdit(
        position: Int,
        addressId: String,
        isEditingDefaultAddress: Boolean,
        isDeliverable: Boolean,
        showMapPicker: Boolean
    )

    fun showAddressList()

    // The picked place goes back to the caller; confirmed is passed as the account-list flag.
    fun selectPlace(place: Parcelable?, confirmed: Boolean) = returnAddress(place, confirmed)

    fun cancel() = close()

    // Confirming a picked place opens it for editing before it is saved.
    fun navigateToConfirm(
        position: Int,
        place: Parcelable?,
        addressUid: String?,
        isDeliverable: Boolean,
        showMapPicker: Boolean,
        isDefault: Boolean
    ) = showAddressSearch(position, place, addressUid, isDefault, isDeliverable, showMapPicker)

    // Searching again reopens the place picker with the typed text as filter.
    fun navigateToSearch(searchText: String, maximumAddressCount: Int, canLinkAddress: Boolean) =
        showAddressPicker(searchText, maximumAddressCount, canLinkAddress)

    // The address edit screen with the map picker, where the address is pinned.
    fun openAddressOnMap(
        position: Int,
        addressId: String,
        isEditingDefaultAddress: Boolean,
        isDeliverable: Boolean,
        showMapPicker: Boolean
    ) = showAddressEdit(position, addressId, isEditingDefaultAddress, isDeliverable, showMapPicker)

    // A new address picked on the map: the edit screen with the map picker and no address yet.
    // The delivery type the search was opened for has no place on that screen.
    fun openMap(preselectedDeliveryType: Int = 3) = showAddressEdit(0, "", false, true, true)

    // Opens the stored address on the map picker to pin it; the address stays deliverable.
    fun navigateToMap(addressId: String) = showAddressEdit(0, addressId, false, true, true)
}
