package utils

import android.net.Uri

/**
 * A link can be navigated when it is not blank and names a scheme, such as https or the app's own
 * deep-link scheme; plain text or a bare path is not a link.
 */
fun String?.isValidLink(): Boolean =
    !isNullOrBlank() && !Uri.parse(this).scheme.isNullOrEmpty()
