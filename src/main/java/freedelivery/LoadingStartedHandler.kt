package freedelivery

import cw0.c_2

/**
 * Marks loading as started; its argument is not used.
 */
class LoadingStartedHandler(
    private val viewModel: FreeDeliveryOfferDetailsViewModel,
) : Function1<c_2, Unit> {

    override fun invoke(disposable: c_2) {
        viewModel.mutableLoading.value = true
    }
}
