package app.checkout3

import io.reactivex.Completable

object MinimumSpendErrorFunction : (Boolean) -> Completable{
    /**
     * Completes when the minimum spend is reached. Otherwise it fails with errorType
     * minimumAmountHasNotBeenReached.
     */
    override fun invoke(isMinimumSpendReached: Boolean) =
        if (isMinimumSpendReached) {
            Completable.complete()
        } else {

            Completable.error(
                PlaceOrderException(
                    errorType = "minimumAmountHasNotBeenReached"
                )
            )
        }

}
