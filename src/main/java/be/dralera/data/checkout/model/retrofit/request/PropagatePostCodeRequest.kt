/*
 * Request body pairing a postcode with a cart and a customer identifier.
 */
package be.dralera.data.checkout.model.retrofit.request

data class PropagatePostCodeRequest(
    val cartId: String,
    val customerId: String,
    val postcode: String
)
