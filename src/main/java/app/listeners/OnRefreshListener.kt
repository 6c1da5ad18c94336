/*
 * Callback interface with a single hook invoked on refresh.
 */
package app.listeners

interface OnRefreshListener {
    fun onRefresh()
}
