/*
 * Reads the rate-app interval in minutes from cached configuration; a missing setting counts as
 * "0", which turns the dialog off.
 */
package app.checkout4

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class GetRateAppIntervalUseCase @Inject constructor(
    private val local: ConfigurationRepository.ConfigurationCache
) : UseCase<Single<Int>, Void?> {
    override fun execute(params: Void?): Single<Int> {
        // Text that is not an integer makes StringToIntMapper throw, failing the Single.
        return local.getCachedSetting("feature.show.rate.our.app.interval.in.minutes")
            .switchIfEmpty(Maybe.just("0"))
            .map(StringToIntMapper)
            .toSingle()
    }
}
