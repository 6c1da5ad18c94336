package be.dralera.core.model.dto.addnewcart

import card.validation.CvcData

/**
 * A new card as the add-card form submits it: the card type code, the entered number, holder name,
 * CVC and expiry date, and the customer it is saved for. The form fills in "current" as the
 * customer; the add-card call replaces it with the signed-in customer's id.
 */
data class AddPaymentCartData(
    val draleraTypeCode: String,
    val cardNumber: String,
    val cardHolderName: String,
    val cvvData: CvcData,
    val expirationDate: String,
    val customerId: String,
)
