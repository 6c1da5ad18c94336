package app.address.routing

/*
 Navigation between the address screens
*/
interface AddressNavigator {

    /* Opens Activity for add address screen */
    fun openAddAddress(
        showWarningDialog: Boolean,
        showDeliverableOnly: Boolean,
        isFreeTypingEnabled: Boolean,
        preselectedDeliveryType: Int = 3
    )

    /**
     * Opens the street name autocomplete as a sheet, and uid may be null. Unlike openStreetName,
     * no free-typing flag is passed, so the autocomplete keeps its own default.
     */
    fun openStreetNameSheet(preselectedDeliveryType: Int, uid: String?)

    /* Opens Activity for edit address screen */
    fun openEditAddress(
        preselectedDeliveryType: Int,
        addressId: String,
        ecomAddress: Boolean,
        isDeliverable: Boolean,
        isDefaultAddress: Boolean

    )

    /* Opens the street name screen */
    fun openStreetName(
        preselectedDeliveryType: Int,
        streetName: String,
        isDefaultAddress: Boolean
    )

    /* Finish the flow and pass the address id, if any, as result intent */
    fun finishWithAddressId(id: String?)

    /**
     * The address form's finish: no screen reads the typed address or the manual-entry flag, so
     * only the id goes back as the result.
     */
    fun finishWithAddressId(id: String?, addressText: String, isManualEntry: Boolean) =
        finishWithAddressId(id)

}
