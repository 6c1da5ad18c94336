/*
 * Holds the cart, customer and list identifiers for requesting one list's details.
 */
package be.dralera.feature.lists.models

data class ListDetailsRequest(
    val cartId: String,
    val customerId: String,
    val listId: String
)
