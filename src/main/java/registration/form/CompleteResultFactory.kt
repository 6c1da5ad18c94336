/*
 * Gives an already completed Completable as a zero-argument function.
 */
package registration.form

import io.reactivex.Completable

object CompleteResultFactory : () -> Completable {
    override fun invoke() = Completable.complete()
}
