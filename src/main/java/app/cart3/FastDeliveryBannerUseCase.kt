/*
 * Decides whether to show a banner saying the fast-delivery limits are exceeded. It first reloads
 * the cart totals and reads the dispatch type. For FAST_DELIVERY only, it loads two limit settings
 * together with the cart items and compares them. It emits a CartBanner with the limits in its
 * text when one is exceeded, and otherwise completes empty.
 */
package app.cart3

import app.cart.facade.CartRepository
import app.cart.gift.CartBanner
import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import app.platform.StringProvider
import be.dralera.domain.cart.R
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class FastDeliveryBannerUseCase @Inject constructor(
    stringRepository: StringProvider,
    configurationRepository: ConfigurationRepository,
    cartRepository: CartRepository,
) : UseCase<Maybe<*>, Void?> {

    val stringRepository: StringProvider = stringRepository
    val cartRepository: CartRepository = cartRepository
    val configurationRepository: ConfigurationRepository = configurationRepository

    /**
     * Only the FAST_DELIVERY type can produce a banner; every other type maps to an empty Maybe.
     * The type is the dispatch type of the freshly loaded cart; a cart without one has no type.
     */
    override fun execute(params: Void?): Maybe<*> =
        cartRepository.updateCartTotals(null).map { it.dispatchType.orEmpty() }.flatMapMaybe { type: String ->
            when (type) {
                "FAST_DELIVERY" -> {
                    // zip waits for both the settings map and the item list, so a failure in
                    // either fails the whole Maybe. It yields whether a limit is exceeded, paired
                    // with the raw settings for the banner text.
                    val limits = Single.zip(
                        configurationRepository.getSettings(
                            listOf(
                                "feature.fast.delivery.maxEntries",
                                "feature.fast.delivery.maxProductQuantity",
                            )
                        ),
                        cartRepository.getCartItems()
                    ) { configuration, cart ->
                        val maxEntriesNumber =
                            configuration["feature.fast.delivery.maxEntries"]?.toInt() ?: 0
                        // As with maxEntries, a missing setting becomes 0, so any item with a
                        // positive quantity exceeds it. A value that isn't numeric makes toInt
                        // throw and fails the stream.
                        val maxProductQuantity =
                            configuration["feature.fast.delivery.maxProductQuantity"]?.toInt() ?: 0
                        // The limits are exceeded when there are more entries than maxEntries, or
                        // when any item's quantity is above maxProductQuantity. With limits 5 and
                        // 10, six items give true, and so do three items where one has quantity
                        // 11. Five items of quantity 10 give false.
                        val isExceeded =
                            if (cart.size <= maxEntriesNumber) {
                                cart.none { it.quantity > maxProductQuantity }
                                    .not()
                            } else {
                                true
                            }

                        isExceeded to configuration
                    }
                    limits.flatMapMaybe {
                        if (it.first) {
                            // The text gets the setting strings as they were read, not the parsed
                            // numbers.
                            Maybe.just(
                                CartBanner(
                                    stringRepository.getFormattedString(
                                        R.string.cart_fast_delivery_limits_are_exceeded_banner_text_android,
                                        it.second["feature.fast.delivery.maxEntries"] ?: "",
                                        it.second["feature.fast.delivery.maxProductQuantity"] ?: ""
                                    ),
                                    stringRepository.getString(R.string.cart_fast_delivery_limits_are_exceeded_banner_button_text)
                                )
                            )
                        } else {
                            Maybe.empty<CartBanner>()
                        }
                    }
                }

                else -> Maybe.empty<CartBanner>()
            }
        }
}
