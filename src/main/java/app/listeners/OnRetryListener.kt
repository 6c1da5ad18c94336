/*
 * Callback interface with a single hook invoked on retry.
 */
package app.listeners

interface OnRetryListener {
    fun onRetry()
}
