package product.repository

import io.reactivex.Single
import be.dralera.products.repository.ProductRepositoryImpl

/**
 * Same mapping as the other mappers, typed for single products.
 */
class ProductRepositoryErrorMapper3(private val repository: ProductRepositoryImpl) :
        (Throwable) -> Single<Product> {

    override fun invoke(throwable: Throwable): Single<Product> {
        return Single.error(repository.errorHandler.mapThrowable(throwable, null))
    }
}
