/*
 * Replaces a throwable with a Completable that errors with the repository errorHandler's
 * mapThrowable result for that throwable and null.
 */
package app.offers.repository

import io.reactivex.Completable

public class VoucherErrorMapper(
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
