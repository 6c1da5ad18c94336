/*
 * Adapts CarouselRequestMapper.mapAll into a plain function, so lists of CMS components can be
 * mapped inside a reactive map step.
 */
package home2

import app.cms.entity.CmsComponentEntity
import be.dralera.core.model.dto.home.CarouselRequestData
import homepage.CarouselRequestMapper

internal class CarouselMapperFunction(
    val receiver: CarouselRequestMapper
) : (List<CmsComponentEntity>) -> List<CarouselRequestData> {
    override fun invoke(it: List<CmsComponentEntity>) = receiver.mapAll(it)
}
