package app.userprefs

import io.reactivex.Single

/**
 * Passes the error through unchanged as a failed Single. This keeps the failure typed for
 * onErrorResumeNext.
 */
internal object ErrorToSingleMapper : (Throwable) -> Single<Any?> {
    override fun invoke(e: Throwable): Single<Any?> {
        return Single.error(e)
    }
}
