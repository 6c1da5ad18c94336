/*
 * Turns carousel request data into a Completable by passing its carousel id, query and category,
 * in that order, to loadCarouselProducts.
 */
package home2

import be.dralera.core.model.dto.home.CarouselRequestData
import io.reactivex.Completable

class CarouselDataMapper(private val viewModel: HomeViewModel) : (CarouselRequestData) -> Completable {
    override fun invoke(data: CarouselRequestData): Completable = viewModel.loadCarouselProducts(data.carouselId,
        data.query, data.category)
}
