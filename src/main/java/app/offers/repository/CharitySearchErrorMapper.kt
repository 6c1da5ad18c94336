/*
 * Produces a never-succeeding Single whose error comes from the search repository's
 * httpErrorHandler.mapThrowable, called with the throwable and null.
 */
package app.offers.repository

import io.reactivex.Single

public class CharitySearchErrorMapper(
    private val repository: CharitySearchRepository,
) : Function1<Throwable, Single<Nothing>> {
    public override fun invoke(it: Throwable): Single<Nothing> =
        Single.error(
            repository.httpErrorHandler.mapThrowable(
                it,
                null,
            ),
        )
}
