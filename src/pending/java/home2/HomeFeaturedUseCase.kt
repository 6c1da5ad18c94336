/*
 * Ignores its null params and returns the repository's offer categories Single unchanged; nothing
 * is mapped or cached here.
 */
package home2

import app.homepage.api.HomepageDataSource
import homepage.OfferCategoriesResponse
import io.reactivex.Single
import app.checkout2.UseCase
import javax.inject.Inject

class HomeFeaturedUseCase @Inject constructor(
    private val homePageRepository: HomepageDataSource
): UseCase<Void?, Single<OfferCategoriesResponse>> {
    override fun execute(params: Void?): Single<OfferCategoriesResponse> {
        return homePageRepository.getOfferCategories()
    }
}
