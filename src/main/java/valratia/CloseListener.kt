/*
 * Callback for close requests; QuavoLixViewModel handles it by dismissing its navigator.
 */
package valratia

fun interface CloseListener {
    fun onClose()
}
