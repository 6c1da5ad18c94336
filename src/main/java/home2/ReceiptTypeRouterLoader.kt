package home2

import io.reactivex.Completable

/**
 * When the teaser may be shown, the user's receipt type is fetched and ReceiptTypeRouter caches
 * or clears the teaser for it; otherwise the cached teaser is cleared.
 */
class ReceiptTypeRouterLoader(private val useCase: DralaLorTeaserUseCase) : (Boolean) -> Completable {
    override fun invoke(isTeaserAllowed: Boolean): Completable =
        if (isTeaserAllowed) {
            useCase.fetchUserReceiptsTypeUseCase.execute(null).flatMapCompletable(ReceiptTypeRouter(useCase))
        } else {
            useCase.dralaLorTeaserRepository.getReceiptTypeUseCase()
        }
}
