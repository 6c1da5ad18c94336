/*
 * Builds a sort-and-filter request for a given user cart, with sort, category and facet settings
 * fixed at construction.
 */
package app.sortfilter

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.retrofit.request.SortAndFilterRequest

class SortAndFilterRequestMapper(private val sort: String, private val category: String, private val facetCode: String,
                                 private val facetValues: String, private val changeVisibleProducts: Boolean) : Function1<UserCart, SortAndFilterRequest> {

    /**
     * Only the cart changes between calls, so one mapper suits every cart a stream emits.
     */
    override fun invoke(userCart: UserCart): SortAndFilterRequest =
        SortAndFilterRequest(sort, category, facetCode, facetValues, userCart, changeVisibleProducts)
}
