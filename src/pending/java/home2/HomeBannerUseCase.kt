package home2

import app.homepage.api.HomepageDataSource
import homepage.Offer
import io.reactivex.Observable
import app.checkout2.UseCase
import javax.inject.Inject

class HomeBannerUseCase @Inject constructor(
    private val homeRepository: HomepageDataSource
): UseCase<Observable<List<Offer>>, Void?> {
    /**
     * Params are ignored. Returns the repository's offer list stream directly.
     */
    override fun execute(params: Void?): Observable<List<Offer>> {
        return homeRepository.getOfferList()
    }
}
