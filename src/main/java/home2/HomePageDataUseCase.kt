/*
 * Ignores its null params and returns the repository's resetPoints Completable as is, so the
 * caller decides when to subscribe.
 */
package home2

import app.homepage.api.HomepageDataSource
import io.reactivex.Completable
import app.checkout2.UseCase
import javax.inject.Inject

class HomePageDataUseCase @Inject constructor(
    private val homePageRepository: HomepageDataSource
): UseCase<Completable, Void?> {
    override fun execute(params: Void?): Completable {
        return homePageRepository.resetPoints()
    }
}
