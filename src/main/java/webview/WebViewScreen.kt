package webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import app.webview3.WebViewFragment

/**
 * Opens url in the app's web view inside tab, or in the device browser when external is true.
 * title is kept for the screens that label the page; the in-app web view reads only the url.
 */
class WebViewScreen(
    val title: String?,
    val url: String?,
    val tab: String?,
    val external: Boolean,
) : FragmentScreen() {

    // Only an external page leaves the app; every other page is shown by the fragment below.
    override fun createIntent(context: Context): Intent? =
        if (external) Intent(Intent.ACTION_VIEW, Uri.parse(url.orEmpty())) else null

    override fun createFragment(): Fragment = WebViewFragment.newInstance(url.orEmpty())
}
