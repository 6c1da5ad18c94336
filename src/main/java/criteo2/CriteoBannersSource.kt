/*
 * Fetches Criteo banner products as a single response; only partner ID, event type, page ID and
 * retailer visitor ID are required, and every other filter defaults to null.
 */
package criteo2

import be.dralera.feature.criteo.data.model.response.CriteoProductsResponse
import io.reactivex.Single

interface CriteoBannersSource {
    /**
     * Defaults live on the interface, so callers typed as CriteoBannersSource can omit them;
     * Kotlin overrides cannot declare their own.
     */
    fun fetchBanners(
        criteoPartnerId: String,
        eventType: String,
        pageId: String,
        productId: String? = null,
        categoryId: String? = null,
        searchTerm: String? = null,
        basketProductIds: String? = null,
        retailerVisitorId: String,
        zoneId: String? = null,
        externalSiteId: String? = null,
        userId: String? = null,
        promotedProductId: String? = null,
        resultsPerPage: Int? = null,
        criteoPartnerLang: String? = null,
        currency: String? = null
    ): Single<CriteoProductsResponse>
}
