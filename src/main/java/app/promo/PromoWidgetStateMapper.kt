/*
 * Builds the promo widget's display state from a trigger and the cart entries. Entries whose
 * promotion code equals the trigger's promo code count toward the bundle, and one chosen entry
 * supplies the image, price and header text. The count is then folded into a position within a
 * bundle of qualifyingCount items.
 */
package app.promo

import be.dralera.core.model.dto.promowidget.PromoWidgetState
import be.dralera.core.model.dto.promowidget.PromoWidgetTrigger
import be.dralera.my.R
import cart.FullCartEntry
import mapping.Mapper
import javax.inject.Inject

class PromoWidgetStateMapper @Inject constructor() : Mapper<PromoWidgetStateMapper.Params, PromoWidgetState> {

    fun buildPromoState(param: Params): PromoWidgetState {
        val (trigger, cartEntries) = param

        val matchingEntries = cartEntries.filter { it.promotion?.code == trigger.promoCode }
        // With a range, an id match wins; otherwise the last promo-matching entry is used.
        val matchingEntry = if (trigger.hasRange) cartEntries.firstOrNull { entry ->
            entry.cartEntry.id == trigger.productId
        } ?: matchingEntries.lastOrNull()
        else cartEntries.firstOrNull { entry ->
            entry.cartEntry.id == trigger.productId
        }
        // With a range, the quantities of all promo-matching entries are summed; without one, only
        // the entry whose id equals productId counts, and 0 is used if none does.
        val productsCount = if (trigger.hasRange) {
            matchingEntries.sumOf { matchingEntry -> matchingEntry.cartEntry.quantity }
        } else matchingEntry?.cartEntry?.quantity ?: 0
        // Example with qualifyingCount 3: 7 items give 1 and countOfFilledProducts 0, while 6
        // items give 0, raised to 3, so 2. With no promo-matching entries the result is 0 and -1,
        // even if an id matched.
        val carouselPosition = (productsCount % trigger.qualifyingCount)
            .let { if (matchingEntries.isEmpty()) 0 else if (it == 0) trigger.qualifyingCount else it }
        // When no entry is chosen, lastAddedImage is null and the price and header are empty
        // strings.
        return PromoWidgetState(
            filledProductImage = R.drawable.ic_checkmark_two_plus_one,
            countOfFilledProducts = carouselPosition - 1,
            lastAddedImage = matchingEntry?.product?.imageUrl,
            promoBundleSize = trigger.qualifyingCount,
            promoCode = trigger.promoCode,
            amountToSave = matchingEntry?.product?.formattedPrice ?: "",
            headerText = matchingEntry?.promotion?.simplePromotionMessage ?: "",
        )
    }

    override fun map(param: Params) =
        buildPromoState(param)

    data class Params(
        val trigger: PromoWidgetTrigger,
        val cartEntries: List<FullCartEntry>
    )
}
