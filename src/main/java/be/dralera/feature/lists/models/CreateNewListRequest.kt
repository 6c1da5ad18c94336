/*
 * Pairs the user's cart with the name of the list to create.
 */
package be.dralera.feature.lists.models

import be.dralera.core.model.dto.cart.UserCart

data class CreateNewListRequest(
    val userCart: UserCart,
    val listName: String
)
