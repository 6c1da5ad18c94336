/*
 * Stores a loaded carousel page and, in one case, chains a further page load. Every branch saves
 * the CarouselProductsData first, and the extra buildPage call runs only after that save
 * completes, through andThen.
 */
package home2

import be.dralera.products.models.request.ProductsRequest
import app.cart.gift.CarouselProductsData
import home3.LoadCarouselRequest
import io.reactivex.Completable

/**
 * param1 provides the repository and page builder, param2 is the carousel request, and param3 is a
 * products request whose query is compared with param2's.
 */
internal class ProductsCarouselFunction(
    private val param1: LoadProductPageUseCase,
    private val param2: LoadCarouselRequest,
    private val param3: ProductsRequest
) : (CarouselProductsData) -> Completable {
    override fun invoke(it: CarouselProductsData): Completable {
        // A carousel that came back with products is only saved.
        return if (it.cmsProductsData.isNotEmpty()) {
            param1
                .homePageRepository
                .saveCarouselData(it)
        } else if (param3.query.split(" ").first() != param2.query.split(
                " "
            ).first()
        ) {
            // Reached when no products came back and the first words of the two queries differ:
            // "red shoes" against "blue shoes" compares "red" with "blue". A new request copying
            // param2's carouselId, query, category and userCart is built with the data's
            // currentQuery. Splitting an empty query yields a one-element list, so first() does
            // not throw.
            param1
                .homePageRepository
                .saveCarouselData(it)
                .andThen(
                    param1.buildPage(
                        LoadCarouselRequest(
                            carouselId = param2.carouselId,
                            query = param2.query,
                            category = param2.category,
                            userCart = param2.userCart
                        ),
                        it.currentQuery
                    )
                )
        } else {
            // No products and matching first words: the data is saved with no further load.
            param1
                .homePageRepository
                .saveCarouselData(it)
        }
    }
}
