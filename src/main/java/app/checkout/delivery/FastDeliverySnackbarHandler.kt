/*
 * Turns a duration into a fast-delivery info snackbar and posts it on the view model's navigation
 * events, with ResetPagerAction(viewModel) as the button's action.
 */
package app.checkout.delivery

import be.dralera.my.R

internal class FastDeliverySnackbarHandler(
        val viewModel: DeliveryTypeBaseViewModel
) : Function1<@ParameterName(name = "duration") Int, Unit> {
    override fun invoke(duration: Int): Unit =
            viewModel.navigationEvents.postValue(SnackbarMessage(
                    R.string.order_details_fast_delivery_info_snackbar_title,
                    R.string.order_details_fast_delivery_info_snackbar_button,
                    duration, ResetPagerAction(viewModel)
            ))
}
