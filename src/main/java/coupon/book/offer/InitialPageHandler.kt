/*
 * Takes the first page: starts a fresh items list with its rows, publishes products, couponStatus
 * and coupon, and records totalPages. It then subscribes pageRequests, so each requested page is
 * fetched by PageLoader and appended by NextPageHandler; switchMap drops a fetch still running
 * when a newer number arrives.
 */
package coupon.book.offer

import app.drarivio.ObserveOfferProductsTimerUseCase
import app.offers2.OfferDetailsListInfoPaging
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class InitialPageHandler(private val viewModel: DrariVioViewModel): (OfferDetailsListInfoPaging) -> Unit {
	override fun invoke(p1: OfferDetailsListInfoPaging) {
		viewModel.run {
			items = arrayListOf()
			val drariVioOfferDetails = p1.offerDetails
			totalPages = drariVioOfferDetails.totalPages
			items?.addAll(p1.content)
			products.value = items
			val offerProductsHeader = p1.offerProductsHeader
			couponStatus.value = offerProductsHeader
			coupon.value = drariVioOfferDetails
			// The countdown runs only for an inactive flash offer and lives in composeDisposable,
			// which dispose() clears.
			if (!offerProductsHeader.active && offerProductsHeader.isFlash) composeDisposable.add(
				interactor.observeOfferProductsTimerUseCase.execute(ObserveOfferProductsTimerUseCase.Params(offerProductsHeader.endDateTimestamp))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(ExpiredTimerHandler(this, offerProductsHeader), RetryErrorHandler(this))
			)
			// getItem next pages
			disposables.add(
				pageRequests
					.subscribeOn(Schedulers.io())
					.switchMap(PageLoader(this))
					.subscribe(NextPageHandler(this), ErrorFunctionRefThird(this))
			)
		}
	}
}
