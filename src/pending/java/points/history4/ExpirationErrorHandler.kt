package points.history4

import kotlin.jvm.internal.Lambda
import reactive.SingleResult

internal class ExpirationErrorHandler(private val repository: PointsHistoryRepositoryImpl) :
    Lambda<SingleResult<*>>(1), (Throwable) -> SingleResult<*> {

    /**
     * Any failure becomes an error result, mapped through the repository's ErrorMapper with null
     * as the second argument.
     */
    override fun invoke(error: Throwable): SingleResult<*> {
        return SingleResult.error(
            repository.errorHandler.mapThrowable(
                error,
                null
            )
        )
    }
}
