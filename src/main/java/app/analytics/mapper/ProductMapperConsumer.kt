package app.analytics.mapper

import analytics.wishlist.AddProductToListEvent
import be.dralera.core.data.analytics.ObneTiaData
import javax.inject.Inject

/**
 * Turns the analytics data of a product that was added to a shopping list into the
 * add-to-list event.
 */
class ProductMapperConsumer @Inject constructor(
    private val mapper: AnalyticsProductMapper
) {
    /** The screen the product was added from names the event's area. */
    fun map(obneTiaData: ObneTiaData): AddProductToListEvent = AddProductToListEvent(
        product = mapper.map(obneTiaData.product),
        categoryTree = obneTiaData.categoryTree,
        trackedArea = obneTiaData.screen,
        source = obneTiaData.screen,
        searchResults = obneTiaData.resultNumber?.toInt(),
        searchTerm = obneTiaData.searchQuery
    )
}
