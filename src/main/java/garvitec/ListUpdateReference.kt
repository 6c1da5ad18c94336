/*
 * Function object that passes each received list of payment method types straight to the adapter's
 * updateList.
 */
package garvitec

import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeData
import checkout.payment.adapter.PaymentMethodsAdapter

class ListUpdateReference(private val receiver: PaymentMethodsAdapter) :
    Function1<List<@ParameterName(name = "paymentMethodTypes") PaymentMethodTypeData>, Unit> {
    override fun invoke(p1: List<PaymentMethodTypeData>): Unit = receiver.updateList(p1)
}
