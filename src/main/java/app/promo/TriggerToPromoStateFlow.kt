/*
 * Turns each trigger into a Single: PromoWidgetLoader flat-maps its debounced triggers through
 * this, and the cart items are mapped to a widget state by EntriesToPromoStateLambda.
 */
package app.promo

import be.dralera.core.model.dto.promowidget.PromoWidgetTrigger
import app.checkout.store.FunctionAdapter
import io.reactivex.Single

class TriggerToPromoStateFlow(val owner: PromoWidgetLoader) : (Any) -> Single<Any> {

    override fun invoke(p1: Any): Single<Any> {
        val trigger = p1 as PromoWidgetTrigger
        val cartItems = owner.cartRepository.getCartItems()
        return cartItems.map(FunctionAdapter(5, EntriesToPromoStateLambda(owner, trigger)))
    }
}
