package app.callables2

import io.reactivex.Completable
import retrofit2.HttpException

// An HTTP 304 (Not Modified) completes normally; any other error is passed on.
class NotModifiedErrorMapper : (Throwable) -> Completable {

    /**
     * For example, a 404 or a network failure is re-emitted unchanged.
     */
    override fun invoke(error: Throwable): Completable =
        if (error is HttpException && error.code() == 304) {
            Completable.complete()
        } else {
            Completable.error(error)
        }

    companion object {
        /**
         * The mapper holds no state, so one instance is shared.
         */
        @JvmField
        val INSTANCE = NotModifiedErrorMapper()
    }
}
