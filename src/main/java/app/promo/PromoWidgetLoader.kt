package app.promo

import app.checkout2.UseCase
import app.di.factories.PromoDataSource
import app.cart.facade.CartRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PromoWidgetLoader @Inject constructor(
    val promoRepository: PromoDataSource,
    val cartRepository: CartRepository,
    val promoWidgetMapper: PromoWidgetStateMapper
) : UseCase<Any?, Void?> {

    override fun execute(params: Void?): Any? {
        // Triggers are debounced by 500 milliseconds before each one is joined with the cart.
        val triggers = promoRepository.getPromoSubject().debounce(500L, TimeUnit.MILLISECONDS)
        return triggers.flatMapSingle(TriggerToPromoStateFlow(this))
    }
}
