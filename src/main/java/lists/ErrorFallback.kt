package lists

import io.reactivex.Single

/**
 * Error handler for a Single: runs onError, then continues with fallback instead of failing. The
 * error itself is dropped.
 */
class ErrorFallback<T>(
    private val onError: () -> Unit,
    private val fallback: Single<T>
) : (Throwable) -> Single<T> {
    override fun invoke(error: Throwable): Single<T> {
        onError()
        return fallback
    }
}
