/*
 * Defines a read-only contract for a cart's price breakdown: fees, discounts, totals, points, the
 * delivery mode, and lists of applied and potential product promotions. Every property is nullable
 * except specialActionsQuantity, which is a non-null Int, so an implementer may leave out any
 * figure but must always supply that count.
 */
package be.dralera.data.cart.entity.promotion

import be.dralera.core.model.retrofit.response.payment.BasePrice
import be.dralera.data.cart.entity.cart.BoostConnectDiscount
import be.dralera.data.cart.entity.delivery.DeliveryMode

/**
 * Only vals are declared, so consumers can read the figures through this type but can never change
 * them through it.
 */
interface PromotionData {
    /**
     * Each amount may be null, so callers must handle that case before adding, comparing or
     * showing it.
     */
    val bagsFee: BasePrice?
    val basketLevelPromotionsDiscount: List<BasePrice>?
    val boostedMemberPromotionDiscount: BasePrice?
    val burnablePromotionDiscount: BasePrice?
    val code: String?
    val deliveryMode: DeliveryMode?
    val digitalStampsPromotionDiscount: BasePrice?
    val emptiesDiscount: BasePrice?
    val emptyFees: BasePrice?
    val guid: String?
    val liquidFees: BasePrice?
    val memberPromotionDiscount: BasePrice?
    val personalizedBasketLevelPromotionsDiscount: List<BasePrice>?
    val personalizedPromotionDiscount: BasePrice?
    val plasticFee: BasePrice?
    val preparationCosts: BasePrice?
    val promotionCodeDiscount: BasePrice?
    val sgrFees: BasePrice?
    val specialActionsQuantity: Int
    val stairsFees: BasePrice?
    val totalDiscountWithoutSpecialPromotions: BasePrice?
    val totalDiscounts: BasePrice?
    val totalFees: BasePrice?
    val totalPrice: BasePrice?
    val totalPriceAfterCreditDeduction: BasePrice?
    val boostConnectDiscount: BoostConnectDiscount?
    val calmeVo: BasePrice?
    val superPlusCreditAmount: BasePrice?
    val totalPoints: String?
    val appliedProductPromotions: List<AppliedProductPromotion>?
    val potentialProductPromotions: List<AppliedProductPromotion>?
    val winePromotionDiscount: BasePrice?
    val subTotal: BasePrice?
    val miniCartSubTotal: BasePrice?
    val administrationCosts: BasePrice?
    val productDiscounts: BasePrice?
}
