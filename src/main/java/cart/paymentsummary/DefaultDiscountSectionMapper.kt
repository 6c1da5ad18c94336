/*
 * Concrete subclass of DiscountSectionMapper that passes every mapper straight to the parent
 * constructor and adds no behavior. Its constructor has no @Inject annotation, unlike the
 * parent's.
 */
package cart.paymentsummary

import app.checkout.summary.FreeGiftLabelMapper
import app.checkout.summary.NutriBalanceMapper
import app.checkout.summary.SgrFeeSummaryMapper
import app.checkout.summary.SuperPlusCreditMapper

class DefaultDiscountSectionMapper(feeMapper: PaymentFeeMapper, discountMapper: PromotionSummaryMapper, summaryMapper: SubTotalMapper, loyaltyPointsMapper: PlusPointsMapper, specialActionsMapper: SpecialActionsMapper, nutriPlusMapper: NutriBalanceMapper, freeGiftMapper: FreeGiftLabelMapper, creditMapper: SuperPlusCreditMapper, itemDiscountMapper: SgrFeeSummaryMapper) : DiscountSectionMapper(feeMapper, discountMapper, summaryMapper, loyaltyPointsMapper, specialActionsMapper, nutriPlusMapper, freeGiftMapper, creditMapper, itemDiscountMapper)
