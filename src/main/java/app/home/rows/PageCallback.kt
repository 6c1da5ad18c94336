/*
 * A single callback that reports a page has finished loading.
 */
package app.home.rows

interface PageCallback {
    fun onPageLoaded()
}
