/*
 * Carries the cart, customer, list and product identifiers for adding one product to a list.
 */
package be.dralera.feature.lists.models

data class AddProductToListRequest(
    val cartId: String,
    val customerId: String,
    val listId: String,
    val productId: String
)
