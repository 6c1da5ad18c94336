/*
 * Four lifecycle callbacks (shown, hidden, retry, dismiss), with no default bodies.
 */
package app.ui.callbacks

interface LifecycleListener {
    fun onShown()
    fun onHidden()
    fun onRetry()
    fun onDismiss()
}
