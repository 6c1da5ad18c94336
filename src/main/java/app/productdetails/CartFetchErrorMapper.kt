/*
 * Turns a product-details loading error into a failed Single whose error is whatever
 * ServerErrorTranslator.mapCartError returns for it.
 */
package app.productdetails

import be.dralera.core.model.dto.shop.product.ProductDetailsItem
import app.cart3.ServerErrorTranslator
import io.reactivex.Single

internal class CartFetchErrorMapper(
    private val productDetailsRequestUseCase: ProductDetailsRequestUseCase
) : (Throwable) -> Single<List<ProductDetailsItem>> {
    override fun invoke(error: Throwable): Single<List<ProductDetailsItem>> =
        Single.error(ServerErrorTranslator.mapCartError(error))
}
