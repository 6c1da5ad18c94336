/*
 * Injected holder that exposes the analytics tracker, the tracked-product transformer and the
 * quantity calculator, with no methods of its own.
 */
package app.drarivio

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import product.QuantityCalculator
import javax.inject.Inject

class ProductAnalyticsUseCase @Inject constructor(
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    val transformToTrackedProductsUseCase: TrackedProductsUseCase,
    val quantityLimitHandler: QuantityCalculator
)
