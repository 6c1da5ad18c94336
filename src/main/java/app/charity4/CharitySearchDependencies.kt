package app.charity4

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.cart4.CartSource
import app.platform.StringProvider
import io.reactivex.Single
import listitem.ListItem2
import javax.inject.Inject

/**
 * Bundles what the search lambdas need: search use case, cart, strings and analytics tracking.
 */
class CharitySearchDependencies @Inject constructor(
    val searchCharitiesUseCase: SearchCharitiesUseCase,
    val userCartHelper: CartSource,
    val stringRepository: StringProvider,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>
) {
    /**
     * Searches charities for [query] against the current cart; the cart is read once per call.
     */
    fun searchCharities(query: String): Single<List<ListItem2>> =
        userCartHelper.observeCart().flatMap(SearchWithCartLambda(this, query))
}
