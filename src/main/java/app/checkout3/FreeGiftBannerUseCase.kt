/*
 * Builds the free gift banner stream for an optional cart product by pairing the cart details with
 * a subscription flag and passing each pair to FreeGiftBannerFilter.
 */
package app.checkout3

import listitem.ListItem2 as ListItem

import app.cart.facade.CartRepository
import app.soltatro.DraneLioBannerMapper
import app.callables2.ConfigurationRepository
import app.cart.gift.CartProduct
import resources.BooleanReader
import io.reactivex.Observable
import rxextensions.combineLatestWith
import app.checkout2.UseCase
import javax.inject.Inject

class FreeGiftBannerUseCase @Inject constructor(
    val cartRepository: CartRepository,
    val freeGiftBannerMapper: DraneLioBannerMapper,
    val featureSwitcherRepository: BooleanReader,
    val configurationRepository: ConfigurationRepository
) : UseCase<Observable<ListItem>, CartProduct?> {

    override fun execute(entry: CartProduct?): Observable<ListItem> {
        val cartDetails = cartRepository.getCartDetails()
        // The setting is parsed by ConfigurationFlagParser, becomes false when it yields nothing,
        // then is and-ed with a resource boolean by SubscriptionEnabledMapper.
        val settingEnabled = configurationRepository.getSetting("feature.subscription.program.enabled")
            .map(ConfigurationFlagParser)
            .toSingle(false)
            .map(ConsumerFunctionAdapter(17, SubscriptionEnabledMapper(this)))

        // Each pair combineLatestWith emits yields either the banner or nothing.
        return combineLatestWith(cartDetails, settingEnabled).flatMap(FreeGiftBannerFilter(this, entry))
    }
}
