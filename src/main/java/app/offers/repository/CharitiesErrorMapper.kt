/*
 * Replaces any throwable with a failing Single whose error is the result of the repository's
 * errorHandler.mapThrowable, given the throwable and null.
 */
package app.offers.repository

import io.reactivex.Single

public class CharitiesErrorMapper(
    private val repository: PointsOffersRepositoryImpl,
) : Function1<Throwable, Single<Nothing>> {
    public override fun invoke(it: Throwable): Single<Nothing> =
        Single.error(
            repository.errorHandler.mapThrowable(
                it,
                null,
            ),
        )
}
