/*
 * Use case turning payment method types into view items that hold only each type's cardType.
 * Single.fromCallable defers the mapping until subscription and repeats it for each subscriber.
 * Order and count follow the input, and an empty list gives an empty list.
 */
package garvitec

import app.checkout2.UseCase
import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeData
import java.util.concurrent.Callable
import javax.inject.Inject

import io.reactivex.Single

class PaymentCardRequestMapper @Inject constructor() :
    UseCase<Single<List<PaymentCardViewItem>>, List<PaymentMethodTypeData>> {

    override fun execute(params: List<PaymentMethodTypeData>): Single<List<PaymentCardViewItem>> {
        return Single.fromCallable(Callable {
            params.mapTo(ArrayList()) { paymentMethodTypeData ->
                PaymentCardViewItem(paymentMethodTypeData.cardType)
            }
        })
    }
}
