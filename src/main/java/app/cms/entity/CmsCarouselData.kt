/*
 * Holds the paging figures and current query string for one carousel, identified by uid.
 */
package app.cms.entity

data class CmsCarouselData(
    val uid: String,
    val totalPages: Int,
    val pageSize: Int,
    val totalProducts: Int,
    val currentQuery: String
)
