package app.payment.model

import listitem.ListItem2

/**
 * A saved card offered on the payment screen. id is the masked card number and idDescription the
 * card holder; selected marks the card the user picked.
 */
data class PaymentCard(
    val method: String,
    val paymentCode: String,
    val icon: String?,
    val miniIcon: String?,
    val storedPaymentMethodLabel: String,
    val id: String,
    val idDescription: String,
    val cvcRequired: Boolean,
    val cardExpired: Boolean,
    val isDefault: Boolean,
    val recurringDetailReference: String?,
    val expiryMonth: String?,
    val expiryYear: String?,
    val selected: Boolean = false,
) : ListItem2 {
    /** Saved cards are the picker's rows of type 3702, one per card. */
    override val rowType: Int
        get() = 3702

    override val rowId: String
        get() = id

    /** The stored card's token; a card with a token is paid without typing the card again. */
    val token: String?
        get() = recurringDetailReference

    /** The card brand, for example MAESTRO or BANCONTACT. */
    val brand: String
        get() = method

    /** The card's reference on the backend, sent with an order paid by this card. */
    val refUi: String
        get() = paymentCode

    /** An expired card can't be used to pay. */
    val isBlocked: Boolean
        get() = cardExpired
}
