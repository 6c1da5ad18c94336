/*
 * Represents a saved card as a checkout payment-method row with a fixed row type.
 */
package be.dralera.core.model.dto.checkout.paymentmethods

import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeModel

data class SavedCardPaymentMethod(
    override var code: String,
    override var paymentCode: String,
    val icon: String?,
    val miniIcon: String?,
    val number: String,
    val name: String,
    override var isDefault: Boolean = false
) : PaymentMethodTypeModel {

    override fun nestedContent() = super.nestedContent()

    override val rowType: Int
        get() = 3702
    override val rowId: String
        get() = code + isDefault
}
