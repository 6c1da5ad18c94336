/*
 * Screen that launches IbizaWebViewActivity and passes the url, title, theme and cross-button
 * options as intent extras. The resource-id alternatives to the url and title default to null.
 */
package app.webview2

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import app.navigation2.FragmentScreen
import be.dralera.feature.ibiza.webview.ui.IbizaWebViewActivity

class IbizaWebViewIntentArgs(
    private val url: String = "",
    private val title: String? = "",
    @StringRes private val titleRes: Int? = null,
    private val theme: Int = 1,
    @StringRes private val urlRes: Int? = null,
    private val showCrossButton: Boolean = false
) : FragmentScreen() {
    override fun createIntent(context: Context) =
        Intent(context, IbizaWebViewActivity::class.java).apply {
            putExtra("ibizaWebViewKey", url)
            putExtra("ibizaWebViewKeyRes", urlRes)
            putExtra("ibizaWebViewTitle", title)
            putExtra("ibizaWebViewTitleRes", titleRes)
            putExtra("ibizaWebViewTheme", theme)
            putExtra("ibizaWebViewCrossButtonKey", showCrossButton)
            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an already running instance of the activity to
            // the front instead of starting a new one.
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
}
