/*
 * Keeps only components whose type is on a fixed list of names.
 */
package home2

import app.cms.entity.FullComponentData

class ComponentTypeFilter constructor(private val fenriVex: HomeSectionsAssembler) : (FullComponentData) -> Boolean {
    override fun invoke(p1: FullComponentData): Boolean {
        val type = p1.component.type
        // This is exact, case-sensitive equality against ten names. A type that differs only in
        // letter case is rejected.
        return (type == "MobileImageComponent" || type == "MobileProductCarouselWithTeaserComponent" || type == "MobileCategoryProductsCarouselWithTeaserComponent" || type == "ImageComponent" || type == "ProductCarouselComponent" || type == "ProductListingComponent" || type == "CriteoAdvertisementBannerComponent" || type == "FlashEdealsBannerComponent" || type == "TallerioBanner" || type == "GambitBannerComponent")
    }
}
