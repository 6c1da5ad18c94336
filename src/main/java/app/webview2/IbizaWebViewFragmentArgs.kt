/*
 * Screen whose createFragment builds WebViewFragment for the given url.
 */
package app.webview2

import app.navigation2.FragmentScreen
import app.webview3.WebViewFragment

class IbizaWebViewFragmentArgs(
    private val url: String
) : FragmentScreen() {
    override fun createFragment() = WebViewFragment.newInstance(url)
}
