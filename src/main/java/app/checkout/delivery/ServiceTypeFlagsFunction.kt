/*
 * Calls openUsp with three flags, one each for whether delivery types 0, 1 and 2 are in the
 * current state, plus the selected service type. A flag is false when the state is unset.
 */
package app.checkout.delivery

internal class ServiceTypeFlagsFunction(val viewModel: DeliveryTypeBaseViewModel) : Function1<Int?, Unit> {
    override fun invoke(selectedServiceType: Int?) =
        viewModel.checkoutNavigator.openUsp(
            viewModel.deliveryTypeState.value?.deliveryTypes?.contains(0) ?: false,
            viewModel.deliveryTypeState.value?.deliveryTypes?.contains(1) ?: false,
            viewModel.deliveryTypeState.value?.deliveryTypes?.contains(2) ?: false,
            selectedServiceType
        )
}
