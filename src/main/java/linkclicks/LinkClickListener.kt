package linkclicks

import gambit.banner.GambitBannerContract
import links.Link
import ui.callbacks.UrlCallback

/**
 * Callbacks of rows that carry links.
 */
interface LinkClickListener : UrlCallback, GambitBannerContract {

    fun onLinkClicked(link: Link)

    fun onLinkShared(link: Link)

    fun onUrlClicked(url: String)

    // Rows that only know UrlCallback (dashboard tiles) report their link here.
    override fun onUrlSelected(url: String) {
        onUrlClicked(url)
    }

    // Gambit ad banners report the ad's target as plain text.
    override fun onLinkClicked(link: String) {
        onLinkClicked(Link(link))
    }
}
