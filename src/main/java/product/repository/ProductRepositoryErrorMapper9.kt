/*
 * Returns a failed Single of ProductsResponse that carries the exception produced by
 * repository.errorHandler.mapThrowable, so subscribers see the mapped error instead of the raw
 * one.
 */
package product.repository

import io.reactivex.Single
import be.dralera.products.repository.ProductRepositoryImpl
import be.dralera.products.models.response.products.ProductsResponse as ProductSearchPage

class ProductRepositoryErrorMapper9(private val repository: ProductRepositoryImpl) :
        (Throwable) -> Single<ProductSearchPage> {

    override fun invoke(throwable: Throwable): Single<ProductSearchPage> {
        return Single.error(repository.errorHandler.mapThrowable(throwable, null))
    }
}
