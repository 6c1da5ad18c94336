/*
 * Ignores its Int, syncs the cart, then applies the held partner details code; if the sync fails,
 * the code is never applied.
 */
package home2

import io.reactivex.Completable
import partnerdetails.PartnerDetailsQueryHolder

class PromotionCodeFetcher(private val viewModel: HomeViewModel, private val fetcher: PartnerDetailsQueryHolder) : (Int) -> Completable {
    override fun invoke(it: Int): Completable = viewModel.cartSyncUseCase.sync().andThen(
        viewModel.applyCodeUseCase.execute(fetcher.details.code))
}
