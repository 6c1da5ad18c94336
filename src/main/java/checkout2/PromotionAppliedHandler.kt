/*
 * Applies a guest promotion through the order-summary navigator and tracks it. This happens only
 * when both the code and the value are present and not blank.
 */
package checkout2

import app.dalvinor.GuestPromoOverlayAppearance as GuestPromotionTracked
import be.dralera.data.cart.entity.promotion.GuestPromotion

internal class PromotionAppliedHandler(
		val viewModel: OrderSummaryViewModel
	) : Function1<GuestPromotion, Unit> {
        override fun invoke(promotion: GuestPromotion) {
            val promotionCode: String? = promotion.promotionCode
            if (!promotionCode.isNullOrBlank() && !promotion.promotionValue.isNullOrBlank()) {
                // The empty-string fallbacks below are never reached, because the check above
                // already rules out null for both values.
                viewModel.orderSummaryNavigator.applyPromo(
                    promotion.promotionCode ?: "",
                    promotion.promotionValue ?: ""
                )
                viewModel.analyticsTracker.track(GuestPromotionTracked(), null)
            }
        }
    }
