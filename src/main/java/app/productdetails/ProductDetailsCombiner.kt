/*
 * Turns three stream values into product details items: it casts them to a category tree, a string
 * and a flag, then maps them together with the stored request parameters.
 */
package app.productdetails

import be.dralera.core.data.analytics.TrackedCategoryTree
import be.dralera.products.models.response.productdetails.ProductDetails
import io.reactivex.functions.Function3

class ProductDetailsCombiner<T1, T2, T3, R>(
    val params: ProductDetailsRequestUseCase.Params,
    val repository: ProductDetailsRequestUseCase,
    val productDetails: ProductDetails,
) : Function3<T1, T2, T3, R> {

    /**
     * Inputs of the wrong runtime type throw ClassCastException here, while the cast of the result
     * to R is unchecked, so a mismatched R fails only where the caller uses it.
     */
    override fun apply(first: T1 & Any, second: T2 & Any, third: T3 & Any): R {
        val flag = third as Boolean
        val text = second as String
        val trackedCategoryTree = first as TrackedCategoryTree
        return repository.productDetailsToDtoItemsMapper.map(
            ProductDetailsMapper.ProductDetailsParams(
                text,
                params.isDigitalStickersProduct,
                params.campaignOffer,
                productDetails,
                trackedCategoryTree,
                params.isInsideMissingProductsFlow,
                params.isOpenedFromCart,
                flag
            )
        ) as R
    }
}
