package salesforce

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.salesforce.marketingcloud.UrlHandler

/**
 * Opens the URL of a tapped push message in any activity that can view it. The source argument is
 * not used.
 */
class SalesforceUrlHandler : UrlHandler {
    override fun handleUrl(context: Context, url: String, urlSource: String): PendingIntent? =
        PendingIntent.getActivity(
            context,
            0,
            Intent("android.intent.action.VIEW", Uri.parse(url)),
            // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
            201326592
        )
}
