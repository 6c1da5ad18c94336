package home2

import be.dralera.core.model.dto.home.CarouselRequestData

/**
 * Reads the loaded carousel list entry by entry; entries of any other type are skipped.
 */
object CarouselListMapper : (Any?) -> Iterable<CarouselRequestData> {
    override fun invoke(carousels: Any?): Iterable<CarouselRequestData> =
        (carousels as List<*>).filterIsInstance<CarouselRequestData>()
}
