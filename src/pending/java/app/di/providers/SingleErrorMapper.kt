package app.di.providers

import rxcore.Single

class SingleErrorMapper(private val owner: CheckoutRepositoryImpl) : (Throwable) -> Single<Nothing> {
    /**
     * The stream still fails, but with the error returned by mapError.
     */
    override fun invoke(error: Throwable) = Single.error<Nothing>(CheckoutRepositoryImpl.mapError(owner, error))
}
