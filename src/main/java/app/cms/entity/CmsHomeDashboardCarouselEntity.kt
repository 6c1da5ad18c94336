/*
 * Holds a carousel's type and content, both as plain strings.
 */
package app.cms.entity

data class CmsHomeDashboardCarouselEntity(
    val type: String,
    val content: String
)
