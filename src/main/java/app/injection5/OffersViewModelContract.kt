package app.injection5

import androidx.lifecycle.MutableLiveData
import app.data2.Event2
import app.navigation16.LinkNavigation
import deeplink.DeepLinkData
import app.cart.gift.CartProduct2
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Contract for offer loading via deep link. Results are posted as one-shot Event wrappers on
 * resultLiveData.
 */
interface OffersViewModelContract {
    val resultLiveData: MutableLiveData<Event2<LinkNavigation>>
    val observeState: Observable<LinkNavigation>
    fun loadOffer(deepLinkData: DeepLinkData): Single<LinkNavigation>
    fun refresh()
    fun setItem(item: LinkNavigation)
    fun loadOfferDetails(deepLinkData: DeepLinkData): Single<*>
    fun setResult(result: Event2<out LinkNavigation>)

    /**
     * Runs after a product was added to the cart and emits when it navigated somewhere. No deep
     * link is tied to adding a product in this app's navigation, so this completes empty unless an
     * implementation says otherwise.
     */
    fun deepLinkIfApplicable(product: CartProduct2): Maybe<Unit> = Maybe.empty()
}
