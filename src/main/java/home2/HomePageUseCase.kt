/*
 * Maps the user params through CompleteMyProfileBannerMapper and hands the result to the
 * repository's activateSelmeTro. On failure it falls back to syncOffers.
 */
package home2

import app.checkout2.UseCase
import app.homepage.api.HomepageDataSource
import be.dralera.feature.user.model.response.FullUserData
import ibiza.home.carousel.CompleteMyProfileBannerMapper
import io.reactivex.Completable
import javax.inject.Inject

class HomePageUseCase @Inject constructor(val homePageRepository: HomepageDataSource, private val mapper: CompleteMyProfileBannerMapper) : UseCase<Completable, HomePageUseCase.HomePageParams> {
    override fun execute(params: HomePageParams): Completable {
        // The fallback gets this use case so it reaches the same repository. If syncOffers also
        // fails, that error propagates.
        return homePageRepository.activateSelmeTro(mapper.map(params)).onErrorResumeNext(HomePageErrorFallback(this))
    }

    /**
     * All three fields may be null and reach the mapper as they are.
     */
    data class HomePageParams(val userData: FullUserData?, val isLogin: Boolean?, val earningPoints: Int?)
}
