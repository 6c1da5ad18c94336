/*
 * Error callback taking a Loyalty and a Throwable that only calls the view model's hideLoading and
 * reads neither argument.
 */
package app.renmeno

import be.dralera.data.loyalty.entity.retrofit.response.Loyalty

internal class LoyaltyErrorAction(
    private val viewModel: RenmeNoViewModel
) : Function2<@ParameterName(name = "loyalty") Loyalty, @ParameterName(name = "it") Throwable, Unit> {

    override fun invoke(loyalty: Loyalty, it: Throwable) {
        viewModel.hideLoading()
    }
}
