package app.userprefs

import io.reactivex.Completable

/**
 * Passes the error through unchanged as a failed Completable. This keeps the failure typed for
 * onErrorResumeNext.
 */
internal object ErrorToSingleMapper : (Throwable) -> Completable {
    override fun invoke(e: Throwable): Completable {
        return Completable.error(e)
    }
}
