/*
 * Wraps the navigation handler as a use case that navigates to the given link destination.
 */
package assurance.bridge

import app.navigation16.LinkNavigation
import navigation.link.NavigationHandler
import app.checkout2.UseCase

class ParamsResultHandler(private val delegate: NavigationHandler): UseCase<Unit, LinkNavigation> {
    override fun execute(params: LinkNavigation) {
        delegate.navigateTo(params)
    }
}
