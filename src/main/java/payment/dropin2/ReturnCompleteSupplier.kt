/*
 * Same as ReturnCompleteProvider, but visible only inside its module.
 */
package payment.dropin2

import io.reactivex.Completable

internal object ReturnCompleteSupplier : () -> Completable {
    override fun invoke(): Completable {
        return Completable.complete()
    }
}
