package home2

import be.dralera.my.R
import be.dralera.products.models.request.ProductsRequest
import home3.LoadCarouselRequest
import cms.CarouselData
import app.cms.entity.FullCarouselEntity

class ProductRequestMapper(
    private val params: LoadCarouselRequest,
    private val productsUseCase: LoadProductPageUseCase,
    private val query: String?
) : Function1<Pair<CarouselData, List<FullCarouselEntity>>, LoadProductPageUseCase.LoadPageData> {

    override fun invoke(p0: Pair<CarouselData, List<FullCarouselEntity>>): LoadProductPageUseCase.LoadPageData {
        val (carousel, products) = p0
        // This uses integer division: 25 products with maxPages 3 give 8. Missing or non-positive
        // maxPages gives 0.
        val pageSize = carousel.pagination?.maxPages?.takeIf { it > 0 }?.let { products.size / it } ?: 0
        // Missing or non-positive paginationToLoad becomes 1 and is stored as totalPages.
        val pagination = carousel.pagination?.paginationToLoad?.takeIf { it > 0 } ?: 1
        // Empty maxProducts gives null; any other text must parse as an Int.
        val maxItemToDisplay = carousel.carousel.maxProducts.takeIf(String::isNotEmpty)?.toInt()
        // An empty params query stays empty. Otherwise the query is built from programmedData
        // words, and query overrides a non-empty srQuery. For example, "a b c d" with "x c:y"
        // gives "d". The page size is 3 on phones and 10 elsewhere; pageSize here is the next page.
        return LoadProductPageUseCase.LoadPageData(
            pagination, products, ProductsRequest(
                query = if (params.query.isEmpty()) params.query
                else carousel.carousel.programmedData.split(" ")
                    .let { mainCarouselQuery ->
                        // Keeps only the words that follow the last term before ":" in the pagination query
                        carousel.pagination.takeIf { pagination ->
                            !pagination?.srQuery.isNullOrEmpty()
                        }
                            ?.let { pagination ->
                                query ?: pagination.srQuery ?: ""
                            }
                            ?.takeIf { it.contains(":") }
                            ?.let { paginationSrQuery ->
                                (paginationSrQuery.substring(
                                    0,
                                    paginationSrQuery.indexOf(":")
                                ).split(" ").last())
                            }?.let { mainCarouselQuery.subList(mainCarouselQuery.indexOf(it) + 1, mainCarouselQuery.size) }
                            ?: mainCarouselQuery
                    }
                    // At most the first 8 words
                    .let { if (8 <= it.size) it.subList(0, 8) else it.subList(0, it.size) }
                    .joinToString(
                        separator = " "
                    ),
                category = params.category,
                page = pageSize,
                pageSize = if (productsUseCase.resources.getBoolean(R.bool.is_phone)) 3 else 10

            ), maxItemToDisplay
        )
    }
}
