/*
 * Single-method callback that receives each new URL; a lambda can implement it.
 */
package app.navigation15

fun interface UrlCallback {
    fun onUrlChanged(url: String)
}
