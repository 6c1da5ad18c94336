/*
 * Exposes the navigation handler's state LiveData of navigation events as a use case that takes no
 * input.
 */
package assurance.bridge

import androidx.lifecycle.MutableLiveData
import app.data2.Event2
import app.navigation16.LinkNavigation
import navigation.link.NavigationHandler
import app.checkout2.UseCase

class DetailsResultHandler(private val delegate: NavigationHandler) : UseCase<MutableLiveData<Event2<LinkNavigation>>, Void?> {
    override fun execute(param: Void?) = delegate.stateLiveData
}
