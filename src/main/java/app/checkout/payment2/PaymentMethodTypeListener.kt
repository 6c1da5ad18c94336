/*
 * Callback that reports which payment method type the user picked.
 */
package app.checkout.payment2

import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeModel

interface PaymentMethodTypeListener {
    fun onPaymentMethodSelected(methodType: PaymentMethodTypeModel)
}
