package linkclicks

import links.Link
import ui.callbacks.UrlCallback

/**
 * Callbacks of rows that carry links.
 */
interface LinkClickListener : UrlCallback {

    fun onLinkClicked(link: Link)

    fun onLinkShared(link: Link)

    fun onUrlClicked(url: String)

    // Rows that only know UrlCallback (dashboard tiles) report their link here.
    override fun onUrlSelected(url: String) {
        onUrlClicked(url)
    }
}
