/*
 * Decides whether the rate-app dialog shows after an order. The interval and the last-order
 * timestamp are paired and handed to RateAppDecisionMapper, which may clear or save the stored
 * timestamp on the way.
 */
package app.checkout4

import rx.mergeWithSingle
import app.checkout2.UseCase
import io.reactivex.Single
import javax.inject.Inject

class GetShowRateAppUseCase @Inject constructor(
    val getRateAppIntervalUseCase: GetRateAppIntervalUseCase,
    val getLastOrderTimestampUseCase: GetLastOrderTimestampUseCase,
    val clearRateAppIntervalUseCase: ClearRateAppIntervalUseCase,
    val saveLastOrderTimestampUseCase: SaveLastOrderTimestampUseCase
) : UseCase<Single<Boolean>, Void?> {
    override fun execute(params: Void?): Single<Boolean> {
        return getRateAppIntervalUseCase
            .execute(null)
            .mergeWithSingle(getLastOrderTimestampUseCase.execute(null))
            .flatMap(RateAppDecisionMapper(this))
    }
}
