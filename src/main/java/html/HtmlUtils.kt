/*
 * Turns HTML into plain text, using legacy mode on API 24+ and the one-argument overload below it.
 */
package html

import android.os.Build
import android.text.Html
import javax.inject.Inject

class HtmlUtils @Inject constructor() {

    fun toPlainText(htmlText: String): String {
        return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(htmlText)
        }).toString()
    }
}
