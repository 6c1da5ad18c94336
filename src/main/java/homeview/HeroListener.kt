package homeview

import app.home.rows.ItemCallbacks
import deeplink.DeepLinkData

/**
 * Callbacks of the hero banner at the top of the home page.
 */
interface HeroListener : ItemCallbacks {

    // navigationType names the hero tile, e.g. "ixvoRioSavings", "healthScreen", "createAccount".
    fun onHeroItemClicked(navigationType: String)

    fun onHeroShown()

    // Hero image rows report their tile's deep link, which names the tile's navigation type.
    override fun onItemSelected(deepLinkData: DeepLinkData?) {
        if (deepLinkData != null) {
            onHeroItemClicked(deepLinkData.link)
        }
    }

    // A hero image that fails to load keeps its placeholder; the page itself is unaffected.
    override fun onLoadFailed() {}
}
