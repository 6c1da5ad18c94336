/*
 * Replaces any failure with the repository's syncOffers completable and ignores the error itself.
 */
package home2

import io.reactivex.Completable

class HomePageErrorFallback constructor(private val useCase: HomePageUseCase) : (Throwable) -> Completable {
    override fun invoke(p1: Throwable): Completable {
        return useCase.homePageRepository.syncOffers()
    }
}
