/*
 * Contract for link navigation: one-off navigations go through a relay, while state events are
 * posted to a LiveData.
 */
package navigation.link

import androidx.lifecycle.MutableLiveData
import app.data2.Event2
import app.navigation16.LinkNavigation
import app.relay.NavigationRelay

interface NavigationHandler {
    val navigationRelay: NavigationRelay<LinkNavigation>
    fun postState(state: Event2<LinkNavigation>?)
    fun navigateTo(linkNavigation: LinkNavigation)
    val stateLiveData: MutableLiveData<Event2<LinkNavigation>>
}
