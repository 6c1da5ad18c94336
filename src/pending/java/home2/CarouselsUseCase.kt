package home2

import app.checkout2.UseCase
import app.homepage.api.HomepageDataSource
import home3.LoadCarouselRequest
import homepage.CarouselRequestMapper
import io.reactivex.Single
import javax.inject.Inject

class CarouselsUseCase @Inject constructor(
    private val homePageRepository: HomepageDataSource,
    private val carouselRequestMapper: CarouselRequestMapper
) : UseCase<Single<List<LoadCarouselRequest>>, Void> {
    /**
     * Maps every emission of partnerOffers to carousel load requests through
     * CarouselRequestMapper.
     */
    override fun execute(o: Void): Single<List<LoadCarouselRequest>> =
        homePageRepository
            .partnerOffers
            .map(CarouselMapperFunction(carouselRequestMapper))
}
