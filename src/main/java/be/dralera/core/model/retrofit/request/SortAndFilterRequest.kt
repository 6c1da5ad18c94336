/*
 * Groups the inputs for sorting and filtering products; sortCode and userCart have no defaults, so
 * every caller must pass them.
 */
package be.dralera.core.model.retrofit.request

import be.dralera.core.model.dto.cart.UserCart

data class SortAndFilterRequest(
    val searchQuery: String = "",
    val productCodes: String = "",
    val category: String = "",
    val sortCode: String?,
    val userCart: UserCart,
    val isBoost: Boolean = false
)
