/*
 * Response model that holds a single page URL string.
 */
package be.dralera.core.model.retrofit.response.refdata

data class PageResponse(
    val url: String
)
