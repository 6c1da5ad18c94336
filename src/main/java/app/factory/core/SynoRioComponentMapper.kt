/*
 * Converts CMS components into full component data, keeping their input order. Only known
 * component classes are kept, and carousels with no category or product codes are dropped. Each
 * remaining component is built from the params, carousel and deep-link mappers, with isIbiza
 * passed through.
 */
package app.factory.core

import app.cms.entity.CmsComponentEntity
import app.cms.entity.FullComponentData
import javax.inject.Inject
import mapping.Mapper

class SynoRioComponentMapper @Inject constructor(
    private val synoRioCmsComponentEntityMapper: SynoRioParamsMapper,
    private val synoRioCmsDeepLinkMapper: ImageComponentMapper,
    private val synoRioCmsCarouselDataMapper: ProductCarouselMapper,
) : Mapper<SynoRioComponentParam, List<FullComponentData>> {

    override fun map(params: SynoRioComponentParam): List<FullComponentData> {
        val results = mutableListOf<FullComponentData>()
        val synoRioComponents = params.synoRioComponent

        // An empty list counts as not starting with a hero, so the result then holds only the
        // placeholder.
        val isFirstComponentHeroImageOrLoyaltyDashboard =
            (synoRioComponents.isNotEmpty() && (synoRioComponents.first().componentClass == "ImageComponent" || synoRioComponents.first().componentClass == "LoyaltyDashboardComponent"))

        // Prepend a placeholder hero image when the page does not start with one
        if (!isFirstComponentHeroImageOrLoyaltyDashboard) {
            val topSection =
                CmsComponentEntity(
                    "HeroImage", "TopSection", "HeroImage", "MobileImageComponent", "", "", "", "", "", "",
                    0, 0, false, "", "", "", ""
                )
            // The carousel and deep-link slots are null for this placeholder entry.
            results.add(FullComponentData(topSection, null, null))
        }

        synoRioComponents
            .filter { it.componentClass == "ImageComponent" || it.componentClass == "LoyaltyDashboardComponent" || it.componentClass == "ProductCarouselComponent" || it.componentClass == "ProductListingComponent" || it.componentClass == "CriteoAdvertisementBannerComponent" || it.componentClass == "FlashEdealsBannerComponent" || it.componentClass == "TallerioBanner" || it.componentClass == "GambitBannerComponent" }
            .filterNot { it.componentClass == "ProductCarouselComponent" && it.categoryCodes.isEmpty() && it.productCodes.isEmpty() }
            .filterNot { (it.componentClass == "ImageComponent" || it.componentClass == "LoyaltyDashboardComponent") && it.sectionName != "TopSection" && it.imageUrl.isEmpty() }
            .map {
                FullComponentData(
                    synoRioCmsComponentEntityMapper.map(SynoRioCmsParams(it.sectionName, it, params.isIbiza)),
                    synoRioCmsCarouselDataMapper.map(it),
                    synoRioCmsDeepLinkMapper.map(it),
                )
            }
            .toCollection(results)
        return results
    }
}
