package home2

import app.checkout2.UseCase
import app.homepage.api.HomepageDataSource
import app.cms.entity.CmsComponentEntity
import be.dralera.core.model.dto.home.CarouselRequestData
import homepage.CarouselRequestMapper
import io.reactivex.Single
import javax.inject.Inject

class CarouselsUseCase @Inject constructor(
    private val homePageRepository: HomepageDataSource,
    private val carouselRequestMapper: CarouselRequestMapper
) : UseCase<Single<List<CarouselRequestData>>, Void> {
    /**
     * Maps the stored teaser carousels to carousel request data through CarouselRequestMapper.
     */
    override fun execute(o: Void): Single<List<CarouselRequestData>> =
        homePageRepository
            // observeSelection reads the product and category teaser carousels from the local source.
            .observeSelection()
            .cast(List::class.java)
            .map { CarouselMapperFunction(carouselRequestMapper)(it.filterIsInstance<CmsComponentEntity>()) }
}
