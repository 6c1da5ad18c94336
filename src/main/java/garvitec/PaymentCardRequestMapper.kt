package garvitec

import app.checkout2.UseCase
import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeData
import java.util.concurrent.Callable
import javax.inject.Inject

class PaymentCardRequestMapper @Inject constructor() :
    UseCase<List<PaymentMethodTypeData>, pw0.p_2<List<PaymentCardViewItem>>> {

    override fun execute(params: List<PaymentMethodTypeData>): pw0.p_2<List<PaymentCardViewItem>> {
        // The list is built inside a Callable, so nothing is mapped until that Callable is called.
        return pw0.p_2(Callable {
            // One view item per entry, in input order; empty input gives an empty list.
            params.mapTo(ArrayList()) { paymentMethodTypeData ->
                PaymentCardViewItem(paymentMethodTypeData.cardType)
            }
        })
    }
}
