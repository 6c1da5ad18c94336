/*
 * Supplies a Completable that completes at once and does no work.
 */
package payment.dropin2

import io.reactivex.Completable

object ReturnCompleteProvider : () -> Completable {
    override fun invoke(): Completable {
        return Completable.complete()
    }
}
