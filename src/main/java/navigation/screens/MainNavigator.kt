/*
 * Declares the main navigation actions: closing, finishing with a result, clearing the back stack,
 * opening product details, typed screens, delivery info, checkout steps and confirm dialogs.
 */
package navigation.screens

interface MainNavigator {
    fun close()

    fun goToStep(step: Int)



    fun clearNavigation()

    fun finishWithResult(isSuccess: Boolean)

    fun openProductDetails(productId: String, parentProductCOde: String?)

    fun openScreenByType(type: Int, alertIfNeeded: Boolean)

    fun openScreen(
        type: Int,
        alertIfNeeded: Boolean,
        imeiOptions: Int?,
        showCheckAvailability: Boolean,
        orderId: String?,
        showAlertTeamIfNeeded: Boolean,
        boostId: String?
    )

    fun openUsp(
        fastDeliveryTitle: Boolean,
        nextDayDelivery: Boolean,
        collectDelivery: Boolean,
        checkDeliveryOptionsErrorType: Int?
    )

    fun showStoreNotSelectedDialog()

    /**
     * Every argument except negativeClick has a default. positiveClick falls back to
     * NoOpStringAction, which ignores both strings, so callers can leave out a confirm handler.
     */
    fun showConfirmDialog(
        message: String = "",
        email: String = "",
        password: String = "",
        positiveClick: (String, String) -> Unit = NoOpStringAction,
        negativeClick: () -> Unit
    )

    fun openCheckoutStep(step: Int, showPax: Boolean)
}
