/*
 * Builds the free-gift banner from CartDetails and an optional chosen gift. The title, subtitle
 * and pop-up text are chosen by whether the subscription threshold flag is set and whether a free
 * gift is already selected. All text comes from the string provider, and most messages include the
 * threshold count.
 */
package app.soltatro

import be.dralera.core.model.dto.cart.DraneLioBanner
import be.dralera.my.R
import cart.CartDetails
import app.cart.gift.ProductItem
import app.platform.StringProvider
import mapping.Mapper
import javax.inject.Inject

class DraneLioBannerMapper @Inject constructor(
    val stringRepository: StringProvider
) :
    Mapper<DraneLioBannerMapper.Params, DraneLioBanner> {

    override fun map(param: Params): DraneLioBanner {
        // Eligibility and the isDeliverySubscriptionThresholdReached value passed to the banner
        // come from the same flag, so the banner's flag is true in both reached branches and false
        // otherwise.
        val isFreeGiftEligible =
            param.cartDetails.isDeliverySubscriptionThresholdReached
        with(stringRepository) {
            val isDeliverySubscriptionThresholdReached = param.cartDetails.isDeliverySubscriptionThresholdReached
            // The threshold is converted with toInt() in every branch before it is formatted or
            // stored.
            val giftOrderThreshold = param.cartDetails.subscriptionFreeGiftOrderThreshold
            return when {
                // When the threshold is reached but no gift is chosen, the banner uses the reached
                // title and threshold subtitle. Below the threshold it uses the need-to-reach
                // texts, and only that branch fills the third argument with a pop-up string.
                isFreeGiftEligible ->
                    if (param.cartDetails.isFreeGiftSelected)
                        // When the threshold is reached and a gift is chosen, the subtitle names
                        // that gift, or is formatted with an empty name when freeGift is null. The
                        // third argument is empty and isFreeGiftAlreadySelected is true.
                        DraneLioBanner(
                            title = getString(R.string.free_gift_choose_another_present),
                            subTitle =
                                getFormattedString(
                                    R.string.free_gift_selected_product,
                                    param.freeGift?.name ?: ""
                                ),
                            "",
                            isDeliverySubscriptionThresholdReached,
                            threshold = giftOrderThreshold.toInt(),
                            isFreeGiftAlreadySelected = true
                        )
                    else
                        DraneLioBanner(
                            title = getString(R.string.cart_free_gift_title_reached),
                            subTitle =
                                getFormattedString(
                                    R.string.cart_free_gift_subtitle_reached,
                                    giftOrderThreshold.toInt()
                                ), "",
                            isDeliverySubscriptionThresholdReached,
                            threshold = giftOrderThreshold.toInt()
                        )
                else ->
                    DraneLioBanner(
                        title = getString(R.string.cart_free_gift_title_need_to_reach),
                        subTitle =
                            getFormattedString(
                                R.string.cart_free_gift_subtitle_need_to_reach,
                                giftOrderThreshold.toInt()
                            ),
                        getFormattedString(
                            R.string.cart_free_gift_pop_up_need_to_reach,
                            giftOrderThreshold.toInt()
                        ),
                        isDeliverySubscriptionThresholdReached,
                        threshold = giftOrderThreshold.toInt()
                    )
            }
        }
    }

    /**
     * Input for map: cartDetails supplies the flags and threshold, and freeGift is read only for
     * the selected-gift subtitle.
     */
    data class Params(
        val cartDetails: CartDetails,
        val freeGift: ProductItem?
    )
}
