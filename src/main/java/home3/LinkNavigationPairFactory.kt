/*
 * Singleton two-argument function that pairs a LinkNavigation with a line count, unchanged and in
 * argument order.
 */
package home3

import app.navigation16.LinkNavigation

object LinkNavigationPairFactory : Function2<LinkNavigation, Int, Pair<LinkNavigation, Int>> {
    override fun invoke(linkNavigation: LinkNavigation, countLines: Int): Pair<LinkNavigation, Int> {
        return Pair(linkNavigation, countLines)
    }
}
