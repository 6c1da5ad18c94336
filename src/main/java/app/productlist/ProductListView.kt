/*
 * View contract for a product list screen that also extends ScreenRouter, covering loading,
 * refresh, error and message display, item click tracking and product loading.
 */
package app.productlist

import app.navigation16.ScreenRouter
import be.dralera.core.data.analytics.ObneTiaData

interface ProductListView : ScreenRouter {
    fun showLoading()
    fun setRefreshing(isRefreshing: Boolean)
    fun showError(message: String)
    fun showMessage(message: String)
    /**
     * position defaults to -1 and analyticsData to null when the caller passes neither.
     */
    fun trackItemClick(productId: String, position: Int = -1, analyticsData: ObneTiaData? = null)
    /**
     * offset, limit and categoryId are nullable; onLoaded is a completion callback.
     */
    fun loadProducts(
        offset: Int?,
        limit: Int?,
        sortIndex: Int,
        categoryId: Int?,
        refresh: Boolean,
        onLoaded: () -> Unit
    )

    fun clearList()
    fun showContent()
}
