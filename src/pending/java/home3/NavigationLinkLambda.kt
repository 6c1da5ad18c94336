/*
 * Forwards the content of a LinkNavigation event, when getContentIfNotHandled returns one, to
 * handleLinkNavigation with two empty strings and the value 2.
 */
package home3

import app.data2.Event2
import app.functions.Function1
import app.navigation16.LinkNavigation

class NavigationLinkLambda(private val homeFragment: HomeFragment) :
    Function1<Event2<LinkNavigation>, Unit> {
    override fun invoke(it: Event2<LinkNavigation>) {
        it.getContentIfNotHandled()?.let { linkNavigation ->
            homeFragment.sharedViewModel.handleLinkNavigation(
                linkNavigation,
                "",
                "",
                2
            )
        }
    }
}
