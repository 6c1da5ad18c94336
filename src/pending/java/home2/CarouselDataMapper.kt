package home2

import be.dralera.core.model.dto.home.CarouselRequestData

class CarouselDataMapper(private val viewModel: HomeViewModel) : (CarouselRequestData) -> Any {
    /**
     * Unpacks the request into id, query and category for loadCarouselProducts.
     */
    override fun invoke(data: CarouselRequestData): Any = viewModel.loadCarouselProducts(data.carouselId,
        data.query, data.category)
}
