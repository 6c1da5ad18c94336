package app.charity4

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.cart4.CartSource
import app.platform.StringProvider
import javax.inject.Inject

/**
 * Bundles what the search lambdas need: search use case, cart, strings and analytics tracking.
 */
class CharitySearchDependencies @Inject constructor(
    val searchCharitiesUseCase: SearchCharitiesUseCase,
    val userCartHelper: CartSource,
    val stringRepository: StringProvider,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>
)
