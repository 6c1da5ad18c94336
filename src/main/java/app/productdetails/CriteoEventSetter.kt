/*
 * Stores the received code as the view model's pending product code, but only for a PdpEvent; a
 * null code sets it to null.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import be.dralera.feature.criteo.data.model.CriteoEvent

class CriteoEventSetter(
    val event: CriteoEvent,
    val viewModel: ProductDetailsViewModel,
) : Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        if (event is CriteoEvent.PdpEvent) {
            viewModel.pendingProductCode = p1
        }
    }
}
