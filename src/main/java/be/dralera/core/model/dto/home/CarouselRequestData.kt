/*
 * Carries a carousel's id, query and category, all required non-null strings.
 */
package be.dralera.core.model.dto.home

data class CarouselRequestData(
    val carouselId: String,
    val query: String,
    val category: String
)
