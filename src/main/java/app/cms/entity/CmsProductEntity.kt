/*
 * Links one product id to the id of the carousel holding it.
 */
package app.cms.entity

data class CmsProductEntity(
    val carouselId: String,
    val productId: String
)
