/*
 * Turns the interval and the last-order timestamp, both in minutes, into the show-dialog decision.
 */
package app.checkout4

import io.reactivex.Single

class RateAppDecisionMapper(private val rateAppUseCase: GetShowRateAppUseCase) :
    (Pair<Number, Number>) -> Single<Boolean> {

    override fun invoke(pair: Pair<Number, Number>): Single<Boolean> {

        val (rateInterval, lastOrderTimestamp) = pair
        // An interval of 0 disables the rate dialog
        return if (rateInterval.toInt() == 0)
            rateAppUseCase
                .clearRateAppIntervalUseCase
                .execute(null)
                .andThen(Single.just(false))
        else
            Single.fromCallable {
                // Example: interval 60, stored 1000, now 1075 minutes gives a gap of 75, and 75 >=
                // 60 gives true. A timestamp reset to 0 makes the gap the whole current time in
                // minutes.
                System.currentTimeMillis() / (60 * 1000) - lastOrderTimestamp.toLong() >= rateInterval.toInt()
            }
                .flatMap(ShowRateDialogIfRequired(rateAppUseCase))
    }
}
