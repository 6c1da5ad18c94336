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

    fun onUrlClicked(url: String)

    // The CMS image rows (the hero, the image banners) report their deep link, which opens like
    // any other link of the page.
    override fun onItemSelected(deepLinkData: DeepLinkData?) {
        if (deepLinkData != null) {
            onUrlClicked(deepLinkData.link)
        }
    }

    // A leaflet banner opens the leaflets, as the app's leaflet link ("/tallerio") does.
    override fun onTallerioClicked() {
        onUrlClicked("/tallerio")
    }

    // A hero image that fails to load keeps its placeholder; the page itself is unaffected.
    override fun onLoadFailed() {}
}
