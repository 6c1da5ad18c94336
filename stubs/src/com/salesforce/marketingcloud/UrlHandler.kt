// Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: opens the links that marketing pushes carry.
package com.salesforce.marketingcloud

import android.app.PendingIntent
import android.content.Context

/** Supplied by the app; the stand-in shows no pushes, so it never asks for one. */
interface UrlHandler {
    fun handleUrl(context: Context, url: String, urlSource: String): PendingIntent?
}
