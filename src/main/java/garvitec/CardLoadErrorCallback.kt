/*
 * Error callback for the card list load. Whatever list or error it receives, it only hides the
 * view model's loading indicator.
 */
package garvitec

import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeData

class CardLoadErrorCallback(private val viewModel: GarviTecViewModel) :
    Function2<List<@ParameterName(name = "paymentMethodTypes") PaymentMethodTypeData>?, Throwable?, Unit> {
    override fun invoke(
        cards: List<PaymentMethodTypeData>?,
        error: Throwable?
    ): Unit = viewModel.hideLoading()
}
