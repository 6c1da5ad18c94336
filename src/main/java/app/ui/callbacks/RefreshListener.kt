/*
 * Single-method callback invoked to request a refresh; lambdas can implement it.
 */
package app.ui.callbacks

fun interface RefreshListener {
    fun onRefresh()
}
