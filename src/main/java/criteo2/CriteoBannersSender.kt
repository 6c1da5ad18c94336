/*
 * Implements CriteoBannersSource by passing each banner request straight to the injected
 * CriteoBannersApi and returning its Single unchanged. The arguments are positional, and a fixed
 * "aa" literal is inserted between zoneId and externalSiteId.
 */
package criteo2

import be.dralera.feature.criteo.data.model.response.CriteoProductsResponse
import be.dralera.feature.criteo.data.retrofit.CriteoBannersApi
import io.reactivex.Single
import javax.inject.Inject

class CriteoBannersSender @Inject constructor(
    private val api: CriteoBannersApi
) : CriteoBannersSource {

    /**
     * get banners
     * @return Single<CriteoProductsResponse>
     */
    override fun fetchBanners(
        criteoPartnerId: String,
        eventType: String,
        pageId: String,
        productId: String?,
        categoryId: String?,
        searchTerm: String?,
        basketProductIds: String?,
        retailerVisitorId: String,
        zoneId: String?,
        externalSiteId: String?,
        userId: String?,
        promotedProductId: String?,
        resultsPerPage: Int?,
        criteoPartnerLang: String?,
        currency: String?
    ): Single<CriteoProductsResponse> {
        // The positional order differs from this method's own parameters: basketProductIds goes
        // before searchTerm, and resultsPerPage before promotedProductId, so moving any argument
        // changes which API parameter receives it.
        return api.getBanners(
            criteoPartnerId,
            eventType,
            pageId,
            productId,
            categoryId,
            basketProductIds,
            searchTerm,
            retailerVisitorId,
            zoneId,
            "aa",
            externalSiteId,
            userId,
            resultsPerPage,
            promotedProductId,
            criteoPartnerLang,
            currency
        )
    }
}
