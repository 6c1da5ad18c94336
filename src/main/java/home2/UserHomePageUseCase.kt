/*
 * Maps the user data and login flag to a savings banner and saves it in the homepage data source.
 * If saving fails, the error is replaced by the resetPoints Completable, so the caller sees that
 * outcome instead of the save error.
 */
package home2

import app.checkout2.UseCase
import app.homepage.api.HomepageDataSource
import be.dralera.feature.user.model.response.FullUserData
import ibiza.home.carousel.SavingsBannerMapper
import io.reactivex.Completable
import javax.inject.Inject

class UserHomePageUseCase @Inject constructor(private val homePageRepository: HomepageDataSource, private val mapper: SavingsBannerMapper
) : UseCase<Completable, UserHomePageUseCase.UserHomePageParams> {

    override fun execute(params: UserHomePageParams): Completable {
        // The mapping runs eagerly when execute is called, before anything subscribes to the
        // returned Completable.
        val savingsBanner = mapper.map(params)
        return homePageRepository.saveSavingsBanner(savingsBanner).onErrorResumeNext {homePageRepository.resetPoints()}
    }

    data class UserHomePageParams(val userData: FullUserData?, val isLogin: Boolean?)
}
