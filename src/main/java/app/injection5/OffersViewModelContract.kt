package app.injection5

import androidx.lifecycle.MutableLiveData
import app.data.Event
import app.navigation16.LinkNavigation
import aw0.r_2
import aw0.x_2
import deeplink.DeepLinkData
import pw0.j_2

/**
 * Contract for offer loading via deep link. Results are posted as one-shot Event wrappers on
 * resultLiveData.
 */
interface OffersViewModelContract {
    val resultLiveData: MutableLiveData<Event<LinkNavigation>>
    fun observeState(): r_2<LinkNavigation>
    fun loadOffer(deepLinkData: DeepLinkData): x_2<LinkNavigation>
    fun refresh()
    fun setItem(item: LinkNavigation)
    fun loadOfferDetails(deepLinkData: DeepLinkData): j_2<*, *>
    fun setResult(result: Event<LinkNavigation>)
}
