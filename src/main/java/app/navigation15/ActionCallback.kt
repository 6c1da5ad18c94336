/*
 * Callback for four navigation events: back, next, close and done.
 */
package app.navigation15

interface ActionCallback {
    fun onBack()
    fun onNext()
    fun onClose()
    fun onDone()
}
