/*
 * Turns a flag into a Completable: true completes at once, false fails with an InfoException.
 */
package cart2

import app.address.error.AppException
import io.reactivex.rxjava3.core.Completable

object BooleanToCompletable : Function1<Boolean, Completable> {
    override fun invoke(isClean: Boolean): Completable = if (isClean) Completable.complete() else Completable.error(AppException.InfoException(null))
}
