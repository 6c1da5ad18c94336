/*
 * Single-method callback for a dismissal.
 */
package orders.callbacks

interface DismissCallback {

    fun onDismiss()
}
