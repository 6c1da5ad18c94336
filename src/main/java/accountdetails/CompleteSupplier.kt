/*
 * Supplies an already completed Completable, handed to validateFlatMap when the account details
 * are validated.
 */
package accountdetails

import io.reactivex.Completable

internal object CompleteSupplier : () -> Completable {

    override fun invoke(): Completable = Completable.complete()
}
