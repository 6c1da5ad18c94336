/*
 * Maps a requested page number to one fetch of that page for the current offerId, wrapped as an
 * Observable so switchMap can use it.
 */
package coupon.book.offer

import app.drarivio.GetOfferDetailsUseCase
import app.offers2.OfferDetailsListInfoPaging
import io.reactivex.Observable

class PageLoader(private val viewModel: DrariVioViewModel): (Int) -> Observable<OfferDetailsListInfoPaging> {
	override fun invoke(page: Int) =
		viewModel.interactor.getDrariVioOfferDetailsUseCase.execute(GetOfferDetailsUseCase.Params(viewModel.offerId, page)).toObservable()
}
