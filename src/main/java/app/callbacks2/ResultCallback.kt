package app.callbacks2

import model.sortfilter.ProductSortOption

/**
 * Callback that receives a chosen [ProductSortOption].
 */
interface ResultCallback {
    /**
     * Called with the single chosen sort option each time.
     */
    fun onResult(option: ProductSortOption)
}
