/*
 * Map step that turns the observed UserCart into a request by combining it with the captured
 * query, category and flag. A null categoryId becomes an empty string, while categoryValues may
 * stay null.
 */
package app.factory.singleton

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.retrofit.request.SortAndFilterRequest

internal class SortAndFilterRequestBuilder(
    private val query: String,
    private val categoryId: String?,
    private val categoryName: String,
    private val categoryValues: String?,
    private val shouldRefreshCart: Boolean
) : (UserCart) -> SortAndFilterRequest {
    override operator fun invoke(userCart: UserCart): SortAndFilterRequest {
        return SortAndFilterRequest(query, categoryId.orEmpty(), categoryName, categoryValues, userCart, shouldRefreshCart)
    }
}
