/*
 * Used as the onErrorResumeNext function for the points expiration call. It turns any error into a
 * failed Single that holds what the repository's ErrorMapper maps it to.
 */
package points.history4

import kotlin.jvm.internal.Lambda
import io.reactivex.Single

internal class ExpirationErrorHandler(private val repository: PointsHistoryRepositoryImpl) :
    Lambda<Single<Nothing>>(1), (Throwable) -> Single<Nothing> {

    override fun invoke(error: Throwable): Single<Nothing> {
        return Single.error(
            repository.errorHandler.mapThrowable(
                error,
                null
            )
        )
    }
}
