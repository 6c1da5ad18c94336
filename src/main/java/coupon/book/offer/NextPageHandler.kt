/*
 * Appends a loaded page to items, posts products and clears isLoadingPage; pagesLoaded counts only
 * pages whose offer reports a non-zero totalPages.
 */
package coupon.book.offer

import app.offers2.OfferDetailsListInfoPaging

class NextPageHandler(private val viewModel: DrariVioViewModel): (OfferDetailsListInfoPaging) -> Unit {
	override fun invoke(p1: OfferDetailsListInfoPaging) {
		viewModel.run {
			if (p1.offerDetails.totalPages != 0) pagesLoaded++
			items?.addAll(p1.content)
			products.postValue(items)
			isLoadingPage = false
		}
	}
}
