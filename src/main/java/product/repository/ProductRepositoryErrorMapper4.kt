/*
 * Replaces any error on a product-list stream with a failed Single of List<Product>, which carries
 * the exception mapped by the repository's errorHandler.
 */
package product.repository

import io.reactivex.Single
import be.dralera.products.repository.ProductRepositoryImpl
import products.Product

class ProductRepositoryErrorMapper4(private val repository: ProductRepositoryImpl) :
        (Throwable) -> Single<List<Product>> {

    override fun invoke(throwable: Throwable): Single<List<Product>> {
        return Single.error(repository.errorHandler.mapThrowable(throwable, null))
    }
}
