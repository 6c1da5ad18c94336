package app.promo2

import app.callables2.ConfigurationRepository
import app.cart.facade.CartRepository
import app.cart4.CartSource
import app.soltatro.ExpiredPromotionMapper
import app.checkout2.UseCase
import app.di.factories.PromoDataSource
import app.platform.StringProvider
import io.reactivex.Completable
import javax.inject.Inject

/**
 * UseCase that checks for expired promo codes.
 *
 * The check only runs when the setting
 * "feature.check.promo.codes.expiration.before.payment.enabled" is enabled.
 */
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class ExpiredPromoCodesUseCase @Inject constructor(
    val promoRepository: PromoDataSource,
    val cartRepository: CartRepository,
    private val configurationRepository: ConfigurationRepository,
    val expiredPromotionMapper: ExpiredPromotionMapper,
    // Needed to check cart id and user id
    val userCartHelper: CartSource,
    val stringRepository: StringProvider
) : UseCase<Completable, Void?> {

    /**
     * param is ignored and may be null.
     */
    override fun execute(param: Void?): Completable {
        // toSingle("") turns a missing setting into an empty string, which parses to false, so the
        // check is skipped rather than failing with NoSuchElementException.
        return configurationRepository.getSetting(
                "feature.check.promo.codes.expiration.before.payment.enabled"
            )
            .toSingle("")
            .map(StringIdentityFunction)
            .flatMapCompletable(ConfigEnabledExpiryFunction(this))
    }
}
