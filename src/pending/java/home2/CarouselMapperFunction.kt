package home2

import home3.LoadCarouselRequest
import homepage.CarouselRequestMapper

/**
 * Adapts CarouselRequestMapper.map into a function for an Rx map step.
 */
internal class CarouselMapperFunction(
    val receiver: CarouselRequestMapper
) : (List<RemoteConfigCarousel>) -> List<LoadCarouselRequest> {
    override fun invoke(it: List<RemoteConfigCarousel>) = receiver.map(it)
}
