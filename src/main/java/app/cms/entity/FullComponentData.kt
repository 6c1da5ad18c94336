/*
 * Groups a component with its carousel data and deep-link data, either of which may be null.
 */
package app.cms.entity

data class FullComponentData(
    val component: CmsComponentEntity,
    val carouselData: CmsCarouselData?,
    val deepLinkData: CmsComponentDeepLink?
)
