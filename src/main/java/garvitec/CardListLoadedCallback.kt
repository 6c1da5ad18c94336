package garvitec

import app.analytics.cardevents.GarviTecOpened
import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeData

/**
 * Ignores the loaded list; each call sends one GarviTecOpened event with no callback.
 */
class CardListLoadedCallback(private val viewModel: GarviTecViewModel) :
    Function1<List<@ParameterName(name = "paymentMethodTypes") PaymentMethodTypeData>, Unit> {
    override fun invoke(cards: List<PaymentMethodTypeData>): Unit =
        viewModel.analyticsTracker.execute(GarviTecOpened(), null)
}
