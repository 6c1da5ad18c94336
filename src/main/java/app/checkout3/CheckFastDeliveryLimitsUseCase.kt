package app.checkout3

import app.cart.facade.CartRepository
import app.callables2.ConfigurationRepository
import app.platform.StringProvider
import io.reactivex.Observable
import app.checkout2.UseCase
import javax.inject.Inject

class CheckFastDeliveryLimitsUseCase @Inject constructor(
    val stringRepository: StringProvider,
    val configurationRepository: ConfigurationRepository,
    val cartRepository: CartRepository
) : UseCase<Observable<*>, Void?> {

    /**
     * Takes Void?, so the only argument is null; the current cart's delivery type is checked
     * against the fast delivery limits, and the result completes or fails without items.
     */
    override fun execute(args: Void?): Observable<*> =
        cartRepository.getCartSummary().flatMapCompletable(CartLoaderFunction(this)).toObservable<Any>()
}
