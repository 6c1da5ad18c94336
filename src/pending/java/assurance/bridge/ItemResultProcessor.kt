package assurance.bridge

import events.Event
import navigation.link.NavigationHandler
import app.checkout2.UseCase

class ItemResultProcessor(private val delegate: NavigationHandler) : UseCase<Event?> {
    override fun execute(param: Event?) {
        // A null event is passed through to postState unchanged, without any check.
        delegate.postState(param)
    }
}
