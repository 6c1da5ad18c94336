package ordernav

/**
 * Where the details screen of a past order can lead: the recommendations for one of its products,
 * and a page the order details link to.
 */
interface HistoryOrderDetailsNavigation {
    // Opens the recommendations for the product with this code.
    fun showRecommendations(productCode: String)

    // Opens the page at this address.
    fun navigate(url: String)
}
