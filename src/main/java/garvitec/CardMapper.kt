/*
 * Pairs one fixed card number with each payment method type it is given, producing a Card.
 */
package garvitec

import garvitec.GarviTecViewModel.Card
import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeData

class CardMapper(private val number: String) : Function1<PaymentMethodTypeData, Card> {
    override fun invoke(p1: PaymentMethodTypeData) = Card(number, p1)
}
