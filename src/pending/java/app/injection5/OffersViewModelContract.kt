package app.injection5

import androidx.lifecycle.MutableLiveData
import app.data.Event
import app.navigation16.LinkNavigation
import deeplink.DeepLinkData
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Contract for offer loading via deep link. Results are posted as one-shot Event wrappers on
 * resultLiveData.
 */
interface OffersViewModelContract {
    val resultLiveData: MutableLiveData<Event<LinkNavigation>>
    fun observeState(): Observable<LinkNavigation>
    fun loadOffer(deepLinkData: DeepLinkData): Single<LinkNavigation>
    fun refresh()
    fun setItem(item: LinkNavigation)
    fun loadOfferDetails(deepLinkData: DeepLinkData): Single<*>
    fun setResult(result: Event<LinkNavigation>)
}
