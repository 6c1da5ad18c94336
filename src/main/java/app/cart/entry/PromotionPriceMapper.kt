/*
 * Flattens a PromotionData into a list of CartPrice lines, one per discount, fee or total, each
 * tagged with a numeric stamp type. toPriceLines drives a fixed sequence of addPriceLine calls,
 * and each line carries the promotion guid. Missing prices are skipped, and zero prices are
 * dropped unless their type is listed in StampTypeIds.ids.
 */
package app.cart.entry

import app.config2.StampTypeIds
import be.dralera.core.model.retrofit.response.payment.BasePrice
import be.dralera.data.cart.entity.promotion.PromotionData
import cart.CartPrice
import mapping.Mapper
import javax.inject.Inject

/**
 * Map price lines
 */
class PromotionPriceMapper @Inject constructor() : Mapper<Any?, Any?> {

    // Adds the price as a line, skipping zero values unless the type is listed in StampTypeIds.ids
    fun ArrayList<CartPrice>.addPriceLine(cartPrice: BasePrice?, guid: String?, stampType: Int) {
        // A null price is skipped; for example, a 0.0 delivery cost with type 8 is dropped unless
        // 8 is in StampTypeIds.ids, while any non-zero value is kept.
        val priceLine = cartPrice?.takeIf { price -> price.value != 0.0 || stampType in StampTypeIds.ids }
        if (priceLine != null) {
            // A null guid becomes an empty string and null text fields become empty, while
            // currencyIso and value are passed as they are.
            this.add(CartPrice(guid.orEmpty(), stampType, priceLine.currencyIso, priceLine.value, priceLine.priceType
                    ?: "", priceLine.formattedValue ?: "", priceLine.currencySymbol ?: "", priceLine.intValue
                    ?: "", priceLine.fractionValue ?: ""))
        }
    }

    fun toPriceLines(promotionData: PromotionData): ArrayList<CartPrice> {
        // List order follows the calls below, not the type numbers: 16 comes after 18, and 26
        // comes before 24.
        return arrayListOf<CartPrice>().apply {

            // Every entry of a list becomes its own line, so several lines can share type 13 or
            // 14; a null list adds nothing.
            promotionData.basketLevelPromotionsDiscount?.forEach { discountItem ->
                addPriceLine(discountItem, promotionData.guid, 13)
            }

            promotionData.personalizedBasketLevelPromotionsDiscount?.forEach { personalizedDiscount ->
                addPriceLine(personalizedDiscount, promotionData.guid, 14)
            }

            addPriceLine(
                    promotionData.totalDiscountWithoutSpecialPromotions,
                    promotionData.guid,
                    15)
            addPriceLine(promotionData.personalizedPromotionDiscount, promotionData.guid, 1)
            addPriceLine(promotionData.promotionCodeDiscount, promotionData.guid, 2)
            addPriceLine(promotionData.winePromotionDiscount, promotionData.guid, 3)
            addPriceLine(promotionData.totalDiscounts, promotionData.guid, 4)
            addPriceLine(promotionData.emptyFees, promotionData.guid, 5)
            addPriceLine(promotionData.liquidFees, promotionData.guid, 6)
            addPriceLine(promotionData.preparationCosts, promotionData.guid, 7)
            // A null deliveryMode gives a null price, so no type 8 line is added.
            addPriceLine(promotionData.deliveryMode?.deliveryCost, promotionData.guid, 8)
            addPriceLine(promotionData.stairsFees, promotionData.guid, 9)
            addPriceLine(promotionData.administrationCosts, promotionData.guid, 10)
            addPriceLine(promotionData.subTotal, promotionData.guid, 11)
            addPriceLine(promotionData.memberPromotionDiscount, promotionData.guid, 12)
            addPriceLine(promotionData.burnablePromotionDiscount, promotionData.guid, 17)
            addPriceLine(promotionData.boostedMemberPromotionDiscount, promotionData.guid, 18)
            addPriceLine(promotionData.totalFees, promotionData.guid, 16)
            addPriceLine(promotionData.emptiesDiscount, promotionData.guid, 19)
            addPriceLine(promotionData.digitalStampsPromotionDiscount, promotionData.guid, 20)
            addPriceLine(promotionData.bagsFee, promotionData.guid, 21)
            addPriceLine(promotionData.bagsFee, promotionData.guid, 22)
            addPriceLine(promotionData.plasticFee, promotionData.guid, 23)
            addPriceLine(promotionData.sgrFees, promotionData.guid, 26)
            addPriceLine(promotionData.calmeVo, promotionData.guid, 24)
            addPriceLine(promotionData.boostConnectDiscount?.boostConnectDiscount, promotionData.guid, 25)
        }
    }

    override fun map(input: Any?): Any {
        // Input that is not PromotionData throws ClassCastException.
        return toPriceLines(input as PromotionData)
    }
}
