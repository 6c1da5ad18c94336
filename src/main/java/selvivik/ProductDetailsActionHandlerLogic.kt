/*
 * Handles a successful flash offer activation: stores the returned list through setCyteRa, then
 * finds the activated offer by id. When that offer has products, details of its first product are
 * fetched and mapped for tracking before ProductActivationConsumer runs. With no products, an
 * activation event with an empty product list is tracked directly.
 */
package selvivik

import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor
import analytics.flashdeals.FlashDealsActivateOfferEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

class ProductDetailsActionHandlerLogic(
    private val owner: CyteRaViewModel,
    private val id: String
) : (List<ZenreTor>) -> Unit {

    override fun invoke(p1: List<ZenreTor>) {
        // Runs before the lookup, so the new list is shown even when the id is absent and nothing
        // else happens.
        owner.setCyteRa(p1)
        val offer = p1.firstOrNull { it.id == id }
        if (offer != null) {
            if (offer.products.isNotEmpty()) {
                val offerProduct = offer.products.first()
                owner.disposables += owner.interactor.getProductDetails(offerProduct.mainData.code)
                    .map(ProductTrackingMapper(offerProduct, owner))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ProductActivationConsumer(owner, offer), ProductErrorConsumer)
            } else {
                owner.analyticsTracker.track(
                    item = FlashDealsActivateOfferEvent(
                        offer.id,
                        emptyList(),
                        offer.name,
                    )
                )
            }
        }
    }
}
