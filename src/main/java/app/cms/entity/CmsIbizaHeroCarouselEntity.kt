/*
 * Holds type, content and body; subtype and discount are optional and default to null.
 */
package app.cms.entity

data class CmsIbizaHeroCarouselEntity(
    val type: String,
    val content: String,
    val subtype: Int? = null,
    val body: String,
    val discount: String? = null,
)
