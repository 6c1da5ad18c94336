/*
 * Row-level user actions: retry, dismiss, and a click on the header.
 */
package app.home.rows

interface RowCallbacks {
    fun onRetry()
    fun onDismiss()
    fun onHeaderClicked()
}
