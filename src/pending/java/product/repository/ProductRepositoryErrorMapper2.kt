/*
 * Wraps the throwable mapped by repository.errorHandler in an rxcore Single that fails and never
 * emits a List<BaseProduct>.
 */
package product.repository

import rxcore.Single
import be.dralera.products.repository.ProductRepositoryImpl

class ProductRepositoryErrorMapper2(private val repository: ProductRepositoryImpl) :
        (Throwable) -> Single<List<BaseProduct>> {

    override fun invoke(throwable: Throwable): Single<List<BaseProduct>> {
        return Single.error(repository.errorHandler.mapThrowable(throwable, null))
    }
}
