/*
 * Builds the request data for a carousel from a CMS component based on its type: a product
 * carousel passes its content as is, a category carousel passes only the last whitespace-separated
 * word of its content, and any other type throws IllegalArgumentException.
 */
package homepage

import be.dralera.core.model.dto.home.CarouselRequestData
import app.cms.entity.CmsComponentEntity
import javax.inject.Inject
import mapping.ListMapper

class CarouselRequestMapper @Inject constructor() : ListMapper<CmsComponentEntity, CarouselRequestData>() {

    override fun map(entity: CmsComponentEntity): CarouselRequestData {
        val componentType = entity.type
        val isCarouselWithTeaser = componentType == "MobileProductCarouselWithTeaserComponent"
        val content = entity.content
        val componentUid = entity.uid

        return if (isCarouselWithTeaser) {
            CarouselRequestData(componentUid, content, "")
        } else if (componentType == "MobileCategoryProductsCarouselWithTeaserComponent") {
            val split = splitCategoryNameAndCode(content)
            // E.g. content "Fruit 123" splits to [Fruit, 123] and sends 123.
            CarouselRequestData(componentUid, "", split.last())
        } else {
            throw (IllegalArgumentException("Cms entity is not carousel " + entity))
        }
    }

    fun splitCategoryNameAndCode(content: String): List<String> =
        content.split("\\s".toRegex())
}
