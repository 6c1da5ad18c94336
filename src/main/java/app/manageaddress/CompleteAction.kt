/*
 * Returns an already completed Completable every time it is invoked.
 */
package app.manageaddress

import io.reactivex.Completable

object CompleteAction : () -> Completable {
    override fun invoke(): Completable = Completable.complete()
}
