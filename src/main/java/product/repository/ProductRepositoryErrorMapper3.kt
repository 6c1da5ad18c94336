/*
 * Error fallback for a product-details stream: returns a failed Single holding
 * repository.errorHandler.mapThrowable(throwable, null), so it never emits a value.
 */
package product.repository

import io.reactivex.Single
import be.dralera.products.repository.ProductRepositoryImpl
import be.dralera.products.models.response.productdetails.ProductDetails as Product

class ProductRepositoryErrorMapper3(private val repository: ProductRepositoryImpl) :
        (Throwable) -> Single<Product> {

    override fun invoke(throwable: Throwable): Single<Product> {
        return Single.error(repository.errorHandler.mapThrowable(throwable, null))
    }
}
