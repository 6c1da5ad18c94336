/*
 * Holds one carousel's query, paging counts and the products it lists.
 */
package app.cart.gift

data class CarouselProductsData(
    val carouselId: String,
    val currentQuery: String,
    val totalPages: Int,
    val pageSize: Int,
    val totalProducts: Int,
    val cmsProductsData: List<ProductWithPromotionEntity>
)
