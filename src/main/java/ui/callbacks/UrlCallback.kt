/*
 * Callback that receives a selected URL string.
 */
package ui.callbacks

interface UrlCallback {

    fun onUrlSelected(url: String)
}
