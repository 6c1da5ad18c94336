package app.promo2

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import app.di.factories.PromoDataSource
import io.reactivex.Maybe
import javax.inject.Inject

/**
 * UseCase that checks if promo code is applicable for guest user.
 *
 * A missing "feature.promo.code.is.applicable.for.guest" setting counts as disabled.
 */
class GuestPromoApplicableUseCase @Inject constructor(
    val promoRepository: PromoDataSource,
    private val configurationRepository: ConfigurationRepository
) : UseCase<Maybe<Any>, Void?> {

    override fun execute(param: Void?): Maybe<Any> {
        // Parsing runs before toSingle(false), so an absent setting becomes false while a present
        // value follows the "true" rule.
        return configurationRepository.getSetting("feature.promo.code.is.applicable.for.guest")
            .map(StringPassthroughFunction)
            .toSingle(false)
            .flatMapMaybe(GuestPromoEnabledFunction(this))
    }
}
