/*
 * Handles an updated offer list for one selected offer. It finds the matching offer by id. If that
 * offer has products, it fetches the currency and the first product's potential promotions on the
 * io scheduler, maps them, and reports the result through the tracker on the main thread. Without
 * products, the click is logged with an empty list. The subscription is added to the presenter's
 * disposables. The list is always passed to updateOfferItems, even when no offer matches.
 */
package app.loyalty11

import be.dralera.data.personal.offers.data.model.dto.selmetro.SelmeTro
import a9.CommonUtils
import helpers.StringUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OfferSelectionHandler(private val presenter: SelviVikViewModel, private val offer: SelmeTro) :
    (List<*>) -> Unit {
    override fun invoke(items: List<*>) {
        // Matches by id. Non-SelmeTro entries are skipped and only the first match counts.
        items.filterIsInstance<SelmeTro>().firstOrNull { it.id == offer.id }?.let { matching ->
            if (matching.products.isNotEmpty()) {
                val product = matching.products.first()
                val currency = StringUtils.unwrap(presenter.interactor.getCurrentCurrencyUseCase) as Single<*>
                val pro = presenter.interactor.getProductPotentialPromotionsUseCase.execute(product.product.code)
                CommonUtils.mergeWithSingle(currency, pro)
                    .map(ProductAnalyticsMapper(product, presenter))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SelmeTroTracker(presenter, matching), ErrorCallbackReference(presenter))
                    .also { presenter.disposables.add(it) }
            } else presenter.logOfferClick(matching, emptyList<Any>())
        }
        presenter.updateOfferItems(items, true)
    }
}
