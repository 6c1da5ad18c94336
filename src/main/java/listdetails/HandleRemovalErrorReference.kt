/*
 * Error handler for removing a product from a list. A ListNotFoundException opens a dialog, and
 * its confirm button clears the products state and dismisses the list details screen. Any other
 * error goes to the view model's handleError.
 */
package listdetails

import app.address.error.AppException
import be.dralera.feature.lists.R

internal class HandleRemovalErrorReference(private val vm: ListDetailsViewModel) :
    (Throwable) -> Unit {

    override fun invoke(ex: Throwable) {
        when (ex) {
            is AppException.ListNotFoundException ->
                vm.alertMessageNavigator.showCustomDialog(
                    titleResId = R.string.list_details_no_list_alert_title,
                    messageResId = R.string.list_details_no_list_alert_message,
                    positiveButtonStringResId = R.string.list_details_no_list_alert_confirm,
                    onPositiveButtonClick = {
                        vm.productsState.value = null
                        vm.listDetailsNavigation.dismiss()
                    })
            else -> vm.handleError(ex)
        }
    }
}
