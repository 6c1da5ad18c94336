package products

/**
 * A product shown in a home row; mainData identifies it for navigation and tracking.
 */
interface Product {
    val mainData: ProductMainData
}
