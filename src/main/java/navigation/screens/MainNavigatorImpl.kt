/*
 * Implements MainNavigator by building screens, intents or dialogs and handing each one to the
 * injected WebNavigator. openScreen and openScreenByType share createScreen, which maps an int
 * type to a screen and throws for unknown types; both then open the result with openReplacement.
 * The other methods call specific WebNavigator methods with fixed ints such as 1001, 991 and 993.
 * StringProvider supplies the texts for the email dialog.
 */
package navigation.screens

import android.content.Intent
import app.dropin.EmailHarvestingDialogFragment
import app.dropin.UnitSupplier
import app.navigation.screens.ConfirmDialogScreen
import app.navigation2.FragmentScreen
import app.platform.StringProvider
import be.dralera.my.R
import cart.navigation.AlternativeActivityScreen
import javax.inject.Inject
import tabs.TabStore
import pelmeto.WebNavigator

class MainNavigatorImpl @Inject constructor(
    private val stringRepository: StringProvider,
    nestedNavigationHolder: TabStore,
    private val router: WebNavigator,
) : MainNavigator {

    /**
     * This router is read once at construction, so it belongs to whichever tab was current at that
     * moment, not to any tab selected later.
     */
    private val nestedRouter = nestedNavigationHolder.currentTabState.router

    override fun close() {
        // close and finishWithResult both go through openExternalIntent: close passes null, while
        // finishWithResult passes an Intent.
        router.openExternalIntent(null)
    }

    override fun goToStep(step: Int) {
        router.showStatusCode(step)
    }


    override fun clearNavigation() {
        router.popToRoot()
    }


    override fun finishWithResult(isSuccess: Boolean) {
        // The Boolean is put directly under the shared extra-data key, not inside a nested Bundle
        // as the screen classes do.
        val intent = Intent().apply { putExtra("be.dralera.debug.navigator.extra.data.key", isSuccess) }
        router.openExternalIntent(intent)
    }


    override fun openProductDetails(productId: String, parentProductCOde: String?) {
        // A null parentProductCOde becomes an empty string through orEmpty. The screen gets the
        // constant 2, and showItemReplacing gets 1001.
        router.showItemReplacing(
            AlternativeActivityScreen(productId, parentProductCOde.orEmpty(), 2),
            1001
        )
    }


    /**
     * alertIfNeeded fills both the alertIfNeeded and showAlertTeamIfNeeded slots, so type 1 gets
     * the flag and type 0 uses it to choose its variant.
     */
    override fun openScreenByType(type: Int, alertIfNeeded: Boolean) {
        val screen = createScreen(
            type,
            alertIfNeeded,
            null, false, null, alertIfNeeded, null
        )
        router.openReplacement(screen)
    }


    override fun showStoreNotSelectedDialog() {
        val screen = ConfirmDialogScreen(
            R.string.order_details_alert_dialog_store_not_selected_title,
            R.string.order_details_alert_dialog_store_not_selected_body,
            R.string.application_error_dialog_positive_button_title,
            cancelable = false
        )
        router.dispatchCommand(screen)
    }


    override fun openScreen(
        type: Int,
        alertIfNeeded: Boolean,
        imeiOptions: Int?,
        showCheckAvailability: Boolean,
        orderId: String?,
        showAlertTeamIfNeeded: Boolean,
        boostId: String?
    ) {
        val screen = createScreen(
            type,
            alertIfNeeded,
            imeiOptions,
            showCheckAvailability,
            orderId,
            showAlertTeamIfNeeded,
            boostId
        )
        router.openReplacement(screen)
    }


    override fun openUsp(
        fastDeliveryTitle: Boolean,
        nextDayDelivery: Boolean,
        collectDelivery: Boolean,
        checkDeliveryOptionsErrorType: Int?
    ) {
        // fastDeliveryTitle fills UspScreen's fastDelivery, checkDeliveryOptionsErrorType fills
        // preselectedDeliveryType, and fromOrderDetails is always true. The screen is then shown
        // with showItemAt and 991.
        val screen = UspScreen(
            fastDeliveryTitle,
            nextDayDelivery,
            collectDelivery,
            checkDeliveryOptionsErrorType,
            true
        )
        router.showItemAt(screen, 991)
    }


    override fun showConfirmDialog(
        message: String,
        email: String,
        password: String,
        positiveClick: (String, String) -> Unit,
        negativeClick: () -> Unit
    ) {
        // The caller supplies message, email and password. The title and button texts come from
        // StringProvider, and no neutral button text is set.
        val fragment = EmailHarvestingDialogFragment().apply {
            title = stringRepository.getString(R.string.cart_harvesting_alert_email_title)
            this.message = message
            this.email = email
            this.password = password
            positiveButtonText =
                stringRepository.getString(R.string.cart_harvesting_alert_confirm_button)
            negativeButtonText =
                stringRepository.getString(R.string.cart_harvesting_alert_cancel_button)
            neutralButtonText = null
            onConfirm = positiveClick
            onCancel = negativeClick
            onDismiss = UnitSupplier
            cancelableOutside = true
            cancelable = false
        }
        router.showDialogFragment(fragment)
    }

    override fun openCheckoutStep(step: Int, showPax: Boolean) {
        val screen = CheckoutScreen(step, showPax)
        // showPax becomes CheckoutScreen's isGuestUser, and the screen is opened with
        // showItemReplacing and 993.
        router.showItemReplacing(screen, 993)
    }

    companion object {
        // Screen types: 0 order details, 1 slot selection, 2 account details, 3 order summary
        private fun createScreen(
            type: Int,
            alertIfNeeded: Boolean,
            imeiOptions: Int?,
            showCheckAvailability: Boolean,
            orderId: String?,
            showAlertTeamIfNeeded: Boolean,
            boostId: String?
        ): FragmentScreen {
            // Type 0 maps imeiOptions, showCheckAvailability, orderId, showAlertTeamIfNeeded and
            // boostId onto DialogScreen's count, flag, message, showAlert and extraText. Type 1
            // uses only alertIfNeeded, and types 2 and 3 use no arguments. Any other value, such
            // as 4 or -1, throws, so the router is never called.
            val screen = when (type) {
                0 -> DialogScreen(
                    imeiOptions,
                    showCheckAvailability,
                    orderId,
                    showAlertTeamIfNeeded,
                    boostId
                )

                1 -> AlertIfNeededScreen(alertIfNeeded)
                // Type 1 is the only MyAccountScreen type whose createFragment returns a fragment,
                // YourDetailsFragment.
                2 -> MyAccountScreen(1)
                3 -> BooleanExtraFragmentScreen()
                else -> throw RuntimeException("Unknown fragment")
            }
            return screen
        }
    }
}
