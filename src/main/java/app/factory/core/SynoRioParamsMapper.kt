/*
 * Converts a component and its slot into a CmsComponentEntity. It renames the component type and
 * packs either the codes or the image URL into a single content string. map delegates to the
 * companion extension, which runs inside the component so its fields are read directly, while the
 * slot comes from the params. Nullable text fields become empty strings.
 */
package app.factory.core

import app.melletor.SynoRioCmsComponent
import app.cms.entity.CmsComponentEntity
import extensions.isNotNullOrEmpty
import javax.inject.Inject
import mapping.Mapper

class SynoRioParamsMapper @Inject constructor() :
    Mapper<SynoRioCmsParams, CmsComponentEntity> {

    override fun map(params: SynoRioCmsParams): CmsComponentEntity {
        return params.toComponent()
    }

    companion object {
        fun SynoRioCmsParams.toComponent(): CmsComponentEntity {
            // Renames CMS types to entity types. A product carousel becomes the category variant
            // when its category codes pass isNotNullOrEmpty, otherwise the product variant when
            // its product codes do, and otherwise keeps its class. Category codes win when both
            // kinds are set.
            fun SynoRioCmsComponent.type(): String {
                val productsCodes = productCodes.orEmpty()
                val categoriesCodes = categoryCodes.orEmpty()

                return when (componentClass) {
                    "ProductCarouselComponent" -> when {
                        categoriesCodes.isNotNullOrEmpty() -> {
                            "MobileCategoryProductsCarouselWithTeaserComponent"
                        }

                        productsCodes.isNotNullOrEmpty() -> {
                            "MobileProductCarouselWithTeaserComponent"
                        }

                        else -> componentClass
                    }

                    "ProductListingComponent" -> "QlProductListComponent"
                    "ImageComponent" -> "MobileImageComponent"
                    else -> componentClass
                }
            }

            // Image-like types carry the image URL. Listing and carousel types carry the category
            // codes as given, or else the product codes with commas turned into spaces, so A1,B2
            // becomes A1 B2. Every other type gets empty content.
            fun SynoRioCmsComponent.content(): String {
                return when (componentClass) {
                    "TallerioBanner", "ImageComponent", "LoyaltyDashboardComponent" -> imageUrl.orEmpty()
                    "ProductListingComponent", "ProductCarouselComponent" -> {
                        if (categoryCodes.orEmpty().isNotNullOrEmpty()) {
                            categoryCodes.orEmpty()
                        } else if (productCodes.orEmpty().isNotNullOrEmpty()) {
                            productCodes.orEmpty().replace(",", " ")
                        } else {
                            ""
                        }
                    }

                    else -> ""
                }
            }

            // The slot comes from the params, not from the component's own sectionName.
            return component.run {
                val currentCmsId = id.orEmpty()
                val currentCmsSection = slot
                val currentCmsComponentId = name.orEmpty()
                val currentCmsComponentType = type()
                val currentCmsTitle = title.orEmpty()
                val currentCmsContent = content()
                val currentCmsTeaserName = teaserName.orEmpty()
                val currentCmsTeaserLink = teaserLink.orEmpty()
                val currentCmsMaxItemsToDisplay = maxItemsToDisplay
                val currentCmsPageId = cspPageId.orEmpty()
                val currentCmsContentImageWidth = imageWidth
                val currentCmsContentImageHeight = imageHeight
                val currentCmsContentShowTitle = showTitle
                val currentGambitSlotType = gambitSlotType.orEmpty()
                val currentGambitPageType = gambitPageType.orEmpty()
                val currentGambitId = gambitId.orEmpty()
                val currentGambitPosition = gambitPosition.orEmpty()

                // maxItemToDisplay is stored as text, so 0 becomes "0".
                CmsComponentEntity(
                    uid = currentCmsId,
                    slot = currentCmsSection,
                    name = currentCmsComponentId,
                    type = currentCmsComponentType,
                    title = currentCmsTitle,
                    content = currentCmsContent,
                    teaserName = currentCmsTeaserName,
                    teaserLink = currentCmsTeaserLink,
                    maxItemToDisplay = currentCmsMaxItemsToDisplay.toString(),
                    cspPageId = currentCmsPageId,
                    imageWidth = currentCmsContentImageWidth,
                    imageHeight = currentCmsContentImageHeight,
                    showTitle = currentCmsContentShowTitle,
                    gambitSlotType = currentGambitSlotType,
                    gambitPageType = currentGambitPageType,
                    gambitId = currentGambitId,
                    gambitPosition = currentGambitPosition,
                )
            }
        }
    }
}
