/*
 * Turns a free-text query into a list of suggestion rows. performSearch reads the user's cart,
 * then asks the repository for one page of up to 100 matching products on the IO dispatcher. Each
 * product becomes a SuggestedProduct and then a ProductSuggestionItem. The returned list can start
 * with a QuerySuggestionItem that echoes the query, followed by the product rows in repository
 * order.
 */
package search.suggest2

import be.dralera.products.models.request.ProductsRequest
import app.recipes.model2.SuggestedProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.misc.toImageUrl
import items.QuerySuggestionItem
import items.ProductSuggestionItem
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetSuggestedProductsUseCase @Inject constructor(
    val productSearchUseCase: ProductSearchUseCase,
) {
    suspend fun performSearch(query: String, includeSuggestions: Boolean): List<Any> {
        // Queries shorter than three characters never reach the repository; for example, "ab"
        // returns an empty list even when includeSuggestions is true.
        if (query.length < 3) return emptyList()
        val bodies: List<SuggestedProduct> = withContext(Dispatchers.IO) {
            val userCart = productSearchUseCase.getUserCartUseCase.getUserCart()
            suspendCoroutine<List<SuggestedProduct>> { continuation ->
                val request = ProductsRequest(query = query, category = "", page = 0, pageSize = 100, useSpellingSuggestion = true)
                // blockingGet waits on the IO thread, so the continuation is resumed once,
                // synchronously. An error from this call propagates out of performSearch.
                val response = productSearchUseCase.productRepository.getProductsForRequest(userCart, request).blockingGet()
                val envConfig = productSearchUseCase.envConfig
                val products = response.products.orEmpty().let { products ->
                    val hits = response.pagination?.totalResults ?: 0
                    products.map { p ->
                        SuggestedProduct(
                            totalResults = hits,
                            code = p.code,
                            name = p.name,
                            manufacturerName = p.manufacturerName,
                            p.price?.supplementaryPriceLabel2,
                            p.groupedImages.toImageUrl(envConfig),
                        )
                    }
                }
                continuation.resume(products)
            }
        }
        val hits: List<ProductSuggestionItem> = bodies.map { p -> ProductSuggestionItem(p) }
        // The element type is Any because the list mixes the query row with product rows.
        val results: MutableList<Any> = when (includeSuggestions) {
            true -> mutableListOf(QuerySuggestionItem(query))
            else -> mutableListOf()
        }
        results.addAll(hits)
        return results
    }
}
