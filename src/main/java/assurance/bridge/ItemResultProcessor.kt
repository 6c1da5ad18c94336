package assurance.bridge

import app.data2.Event2
import app.navigation16.LinkNavigation
import navigation.link.NavigationHandler
import app.checkout2.UseCase

class ItemResultProcessor(private val delegate: NavigationHandler) : UseCase<Unit, Event2<LinkNavigation>?> {
    override fun execute(param: Event2<LinkNavigation>?) {
        // The event is passed through to postState unchanged, without any check; null clears the
        // pending event.

        delegate.postState(param)
    }
}
