/*
 * Cart summary pairing a total price, kept as text, with a service name.
 */
package app.payment.model

data class CartData(
    val totalPrice: String,
    val service: String
)
