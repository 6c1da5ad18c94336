/*
 * Completes when the minimum spend is reached, and otherwise fails with a PlaceOrderException
 * carrying the minimumAmountHasNotBeenReached error code.
 */
package app.checkout3

import io.reactivex.Completable
import app.address.error.AppException.PlaceOrderException

object MinimumSpendErrorFunction : (Boolean) -> Completable{
    override fun invoke(isMinimumSpendReached: Boolean) =
        if (isMinimumSpendReached) {
            Completable.complete()
        } else {

            Completable.error(
                PlaceOrderException(
                    errorCode = "minimumAmountHasNotBeenReached"
                )
            )
        }

}
