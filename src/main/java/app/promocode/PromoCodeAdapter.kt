/*
 * Recycler adapter that shows promo codes through one delegate bound to the order summary view
 * model.
 */
package app.promocode

import checkout2.OrderSummaryViewModel
import ui.state.DelegateAdapter

class PromoCodeAdapter(promoCodeContract: OrderSummaryViewModel) :
    DelegateAdapter() {
    init {
        addDelegate(PromoCodeDelegate(promoCodeContract))
    }
}
