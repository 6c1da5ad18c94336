/*
 * Logs the opened link through the handler as soon as invoke runs. It then returns the parser's
 * Single that resolves the link against the deep link data's name.
 */
package app.injection5

import app.navigation16.LinkNavigation
import deeplink.DeepLinkData
import io.reactivex.Single

class LinkNavigationHandler(val deepLinkNavigationHandler: DeepLinkNavigationHandler, private val deepLinkData: DeepLinkData) :
    Function1<String, Single<LinkNavigation>> {
    override fun invoke(link: String): Single<LinkNavigation> {
        deepLinkNavigationHandler.trackDeepLinkOpened(link)
        return deepLinkNavigationHandler.deepLinkParser.resolveLink(link, deepLinkData.name)
    }
}
