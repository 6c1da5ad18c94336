package home2

import app.homepage.api.HomepageDataSource
import io.reactivex.Completable
import app.checkout2.UseCase
import javax.inject.Inject

class HomeBannerUseCase @Inject constructor(
    private val homeRepository: HomepageDataSource
): UseCase<Completable, String> {
    /**
     * Params are the offer id. Returns the repository's offer list action directly.
     */
    override fun execute(params: String): Completable {
        return homeRepository.getOfferList(params)
    }
}
