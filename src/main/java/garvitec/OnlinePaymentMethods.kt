package garvitec

import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeData

/**
 * The card types a customer may add for the current cart.
 */
data class OnlinePaymentMethods(val paymentMethodTypes: List<PaymentMethodTypeData>)
