package app.injection5

import deeplink.DeepLinkData

class LinkClickHandler(val deepLinkNavigationHandler: DeepLinkNavigationHandler, private val deepLinkData: DeepLinkData) :
    Function1<String, Any?> {
    /**
     * Records the opened link before parsing it; the parser also receives deepLinkData.name.
     */
    override fun invoke(link: String): Any? {
        deepLinkNavigationHandler.trackDeepLinkOpened(link)
        return deepLinkNavigationHandler.deepLinkParser.resolveLink(link, deepLinkData.name)
    }
}
