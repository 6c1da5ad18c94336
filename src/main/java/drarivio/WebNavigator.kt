/*
 * Opens a web page with a string-resource title at a URL.
 */
package drarivio

import androidx.annotation.StringRes

interface WebNavigator {
    fun openPage(
        @StringRes titleRes: Int,
        url: String
    )
}
