/*
 * Error fallback built on rxcore rather than io.reactivex: it returns a failed Single of
 * DeferredObservable<Int> holding the exception mapped by the repository's errorHandler.
 */
package product.repository

import rxcore.Single
import rxdeferred.DeferredObservable
import be.dralera.products.repository.ProductRepositoryImpl

class ProductRepositoryErrorMapper1(private val repository: ProductRepositoryImpl) :
        (Throwable) -> Single<DeferredObservable<Int>> {

    override fun invoke(throwable: Throwable): Single<DeferredObservable<Int>> {
        return Single.error(repository.errorHandler.mapThrowable(throwable, null))
    }
}
