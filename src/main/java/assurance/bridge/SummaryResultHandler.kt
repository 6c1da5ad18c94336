/*
 * Exposes the navigation handler's navigation relay as a use case that takes no input and returns
 * it directly.
 */
package assurance.bridge

import navigation.link.NavigationHandler
import app.checkout2.UseCase
import app.navigation16.LinkNavigation
import app.relay.NavigationRelay

class SummaryResultHandler(private val delegate: NavigationHandler) : UseCase<NavigationRelay<LinkNavigation>, Void?> {
    override fun execute(param: Void?) = delegate.navigationRelay
}
