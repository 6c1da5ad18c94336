/*
 * Extracts a deep link from a launch intent and tags it with a source label before passing it to
 * the splash state setter. The link is chosen by checking intent extras in a fixed priority order,
 * then the intent's data URI, and finally an empty link. The label comes from matching configured
 * host strings against the link text.
 */
package app.deeplink2

import android.content.Intent
import android.net.Uri
import app.di.providers3.SplashStateSetter
import app.platform.StringProvider
import be.dralera.deeplink.R
import deeplink.DeepLinkData
import javax.inject.Inject

class DeepLinkRouter @Inject constructor(
    val stringRepository: StringProvider
) : DeepLinkHandler {

    override fun handle(intent: Intent, stateSetter: SplashStateSetter) {
        val dataUri = intent.data?.toString()

        // Order matters: an intent carrying several of these extras uses only the first match, so
        // "al_applink_data" wins over "deeplink", which wins over "_od".
        val deepLinkData = when {
            // The real link sits in the "link" query parameter of the bundle's "target_url"; a
            // missing bundle or parameter yields an empty link.
            intent.hasExtra("al_applink_data") -> {
                val applinkData =
                    intent.getBundleExtra("al_applink_data")?.getString("target_url") ?: ""
                val uri2 = Uri.parse(applinkData)
                val deepLink = uri2.getQueryParameter("link") ?: ""
                DeepLinkData(deepLink, resolveSource(deepLink))
            }

            intent.hasExtra("deeplink") -> {
                val deepLink = intent.getStringExtra("deeplink") ?: ""
                val name = intent.getStringExtra("name") ?: ""
                DeepLinkData(deepLink, resolveSource(deepLink), name = name)
            }

            intent.hasExtra("_od") -> {
                val deepLink = intent.getStringExtra("_od") ?: ""
                DeepLinkData(deepLink, resolveSource(deepLink))
            }

            // The data URI is used only when none of the three extras is present.
            dataUri != null -> DeepLinkData(dataUri, resolveSource(dataUri))
            else -> DeepLinkData("", resolveSource(""))
        }

        stateSetter(deepLinkData)
    }

    /**
     * Case-sensitive substring matching; the main linking host is tested first, so a link
     * containing both it and an app-link host is labelled "Firebase". Anything unmatched,
     * including the empty link, becomes "Facebook".
     */
    fun resolveSource(link: String): String =
        when {
            link.contains(stringRepository.getString(R.string.linking_host_main), false) -> "Firebase"
            link.contains(stringRepository.getString(R.string.app_linking_host_main), false) ||
                link.contains(stringRepository.getString(R.string.app_linking_host_optional_1), false) ||
                link.contains(stringRepository.getString(R.string.app_linking_host_optional_2), false) ||
                link.contains(stringRepository.getString(R.string.app_linking_host_optional_3), false)
                -> "app_link"

            else -> "Facebook"
        }
}
