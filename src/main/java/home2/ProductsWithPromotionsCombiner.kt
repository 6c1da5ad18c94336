/*
 * Combines a products response and a string into CarouselProductsData for one carousel. Each
 * product is mapped with its promotions, code-based promotions, stock and a link to the carousel
 * id, and then pagination and the current query are added. All mappers come from the use case's
 * productsMapper.
 */
package home2

import app.cart.gift.CarouselProductsData
import app.cart.gift.ProductWithPromotionEntity
import app.cart.mapper.ProductUiMapper
import app.cms.entity.CmsProductEntity
import app.di.instances.PromoCodeMapper
import app.di.instances.PromotionParamToEntityListMapper
import app.factory.singleton.PaginationMapper
import be.dralera.products.models.response.products.ProductsResponse
import home3.LoadCarouselRequest
import io.reactivex.functions.BiFunction

/**
 * As an RxJava BiFunction, apply runs once for each response and string pair that the operator
 * supplies.
 */
class ProductsWithPromotionsCombiner<T1, T2, R>(
    private val request: LoadCarouselRequest,
    private val carouselLoader: LoadProductPageUseCase,
) : BiFunction<ProductsResponse, String, CarouselProductsData> {

    override fun apply(
        response: ProductsResponse,
        t2: String
    ): CarouselProductsData {
        val mapper = carouselLoader.productsMapper
        val carouselId = request.carouselId
        // A null product list counts as empty and gives a carousel with no products.
        val products = response.products.orEmpty().map { productData ->
            // promotions
            val promotions = mapper.promotionResponseToListEntityMapper.map(
                PromotionParamToEntityListMapper.Param(productData.potentialPromotions)
            )?.filterNotNull()
            // Promotions are mapped first, with null entries dropped, so that the first one's code
            // can go into the entity: [A with code X, null] becomes [A], and X is passed. The
            // string t2 goes in the third position.
            val productEntity = mapper.productResponseToEntityMapper.map(
                ProductUiMapper.Params(
                    productData,
                    null,
                    t2,
                    // code of the first promotion, if any
                    promotions?.firstOrNull()?.code,
                    null,
                    false,
                    null
                )
            )
            // CmsProductEntity ties the product id to this carousel's id.
            ProductWithPromotionEntity(
                productEntity,
                CmsProductEntity(carouselId, productEntity.id),
                promotions,

                // code based promotions
                mapper.potentialPromotionToProductPromotionMapper.map(
                    PromoCodeMapper.Param(productData.potentialPromotions, productData.code)
                )?.filterNotNull(),

                // stock entity
                mapper.productToStockMapper.map(productData),
            )
        }
        // Pagination is mapped from the response pagination together with a new mutable list of
        // the raw products, which is empty when they are null.
        val paginationData = response
            .pagination
            .let {
                mapper.paginationMapper.map(
                    PaginationMapper.Params(
                        it,
                        response.products.orEmpty().toMutableList()
                    )
                )
            }
        // If currentQuery, its query or its value is null, an empty string is used.
        val currentQuery = response
            .currentQuery
            ?.query
            ?.value ?: ""
        // Totals come from the mapped pagination, not from the count of products in this response.
        return CarouselProductsData(
            carouselId,
            currentQuery,
            paginationData.totalPages,
            paginationData.pageSize,
            paginationData.totalResults,
            products
        )
    }
}
