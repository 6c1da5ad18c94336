package checkout2

import analytics.GuestPromotionTracked
import be.dralera.data.cart.entity.promotion.GuestPromotion

internal class PromotionAppliedHandler(
		val viewModel: OrderSummaryViewModel
	) : Function1<GuestPromotion, Unit> {
        override fun invoke(promotion: GuestPromotion) {
            val promotionCode: String? = promotion.getPromotionCode()
            // Code and value must both be non-blank. Otherwise nothing opens and nothing is
            // tracked.
            if (!promotionCode.isNullOrBlank() && !promotion.getPromotionValue().isNullOrBlank()) {
                viewModel.orderSummaryNavigator.openPromotion(
                    promotion.getPromotionCode() ?: "",
                    promotion.getPromotionValue() ?: ""
                )
                // Tracking only happens after the promotion screen was requested.
                viewModel.analyticsTracker.track(GuestPromotionTracked(), null)
            }
        }
    }
