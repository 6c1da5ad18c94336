package app.injection5

import deeplink.DeepLinkData

class LinkNavigationHandler(val deepLinkNavigationHandler: DeepLinkNavigationHandler, private val deepLinkData: DeepLinkData) :
    Function1<String, Any?> {
    /**
     * Tracks the link first, then returns the parser's result for it together with
     * deepLinkData.name.
     */
    override fun invoke(link: String): Any? {
        deepLinkNavigationHandler.trackDeepLinkOpened(link)
        return deepLinkNavigationHandler.deepLinkParser.resolveLink(link, deepLinkData.name)
    }
}
