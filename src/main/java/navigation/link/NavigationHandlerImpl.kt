/*
 * Default injectable navigation handler: navigateTo emits onto its own relay, and postState writes
 * straight into stateLiveData.
 */
package navigation.link

import androidx.lifecycle.MutableLiveData
import app.data2.Event2
import app.navigation16.LinkNavigation
import app.relay.NavigationRelay
import javax.inject.Inject

class NavigationHandlerImpl @Inject constructor() : NavigationHandler {

    override val navigationRelay = NavigationRelay<LinkNavigation>()
    override val stateLiveData = MutableLiveData<Event2<LinkNavigation>>()

    override fun postState(state: Event2<LinkNavigation>?) {
        // Assigning value must happen on the main thread; a null state is stored as given.
        stateLiveData.value = state
    }

    override fun navigateTo(linkNavigation: LinkNavigation) {
        navigationRelay.emit(linkNavigation)
    }
}
