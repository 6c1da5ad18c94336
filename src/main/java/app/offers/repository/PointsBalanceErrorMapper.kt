/*
 * Produces a failed Completable whose error is what the repository's errorHandler.mapThrowable
 * returns for the throwable with a null second argument.
 */
package app.offers.repository

import io.reactivex.Completable

public class PointsBalanceErrorMapper(
    private val repository: PointsOffersRepositoryImpl,
) : Function1<Throwable, Completable> {
    public override fun invoke(it: Throwable): Completable =
        Completable.error(
            repository.errorHandler.mapThrowable(
                it,
                null,
            ),
        )
}
