/*
 * When a teaser is required, fetches the user receipts type, replaces any error through
 * ErrorFallback and routes the result through ReceiptTypeRouter into a Completable. Otherwise it
 * returns the repository's getReceiptTypeUseCase Completable directly.
 */
package home2

import io.reactivex.Completable
import utils.StringUtils

class TeaserRequiredMapper(private val useCase: DralaLorTeaserUseCase)
    : (Boolean) -> Completable {

    override fun invoke(isTeaserRequired: Boolean): Completable {
        return if (isTeaserRequired) {
            StringUtils.execute(useCase.fetchUserReceiptsTypeUseCase).onErrorResumeNext(ErrorFallback)
                .flatMapCompletable(ReceiptTypeRouter(useCase))
        } else {
            useCase.dralaLorTeaserRepository.getReceiptTypeUseCase()
        }
    }
}
