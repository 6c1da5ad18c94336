/*
 * Pairs the user's cart with the id and new name of the list to rename.
 */
package be.dralera.feature.lists.models

import be.dralera.core.model.dto.cart.UserCart

data class RenameListRequest(
    val userCart: UserCart,
    val listId: String,
    val listName: String
)
