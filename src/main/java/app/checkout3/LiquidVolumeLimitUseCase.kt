/*
 * Checks the current cart against the maximum liquid volume when the feature setting enables it.
 * It takes the first cart summary and the setting, pairs them, and hands the pair to
 * LiquidVolumeErrorFunction, which completes or fails.
 */
package app.checkout3

import cart.CartDetails
import app.cart.facade.CartRepository
import app.checkout2.UseCase
import app.platform.StringProvider
import app.callables2.ConfigurationRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class LiquidVolumeLimitUseCase @Inject constructor(
    val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository,
    private val cartRepository: CartRepository
) : UseCase<Completable, Void?> {
    override fun execute(params: Void?): Completable {
        // zip needs both values, so a summary stream that completes without emitting fails with
        // NoSuchElementException from firstOrError.
        return Single.zip(
            cartRepository.observeSummaryDetails().firstOrError(),
            configurationRepository.getSetting("feature.check.maximum.liquid.volume").map {
                // toBoolean is true only for "true" in any letter case. A missing setting defaults
                // to false through toSingle, so the check stays off unless the setting turns it
                // on.
                it.toBoolean()
            }.toSingle(false),
            BiFunction<CartDetails, Boolean, Pair<CartDetails, Boolean>> { cartDetails, isMaximumLiquidVolumeEnabled ->
                cartDetails to isMaximumLiquidVolumeEnabled
            }).flatMapCompletable(
            LiquidVolumeErrorFunction(this)
        )
    }
}
