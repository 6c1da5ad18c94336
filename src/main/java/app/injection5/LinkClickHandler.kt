/*
 * Turns an opened link into a navigation Single. Tracking runs when invoke is called, before the
 * Single is subscribed, and the link is then resolved with the data's name.
 */
package app.injection5

import app.navigation16.LinkNavigation
import deeplink.DeepLinkData
import io.reactivex.Single

class LinkClickHandler(val deepLinkNavigationHandler: DeepLinkNavigationHandler, private val deepLinkData: DeepLinkData) :
    Function1<String, Single<LinkNavigation>> {
    override fun invoke(link: String): Single<LinkNavigation> {
        deepLinkNavigationHandler.trackDeepLinkOpened(link)
        return deepLinkNavigationHandler.deepLinkParser.resolveLink(link, deepLinkData.name)
    }
}
