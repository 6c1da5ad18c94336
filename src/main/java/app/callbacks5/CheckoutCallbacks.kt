/*
 * Callbacks for an order item update, a dismissal, and a camera session exception.
 */
package app.callbacks5

import app.camera.CameraException

interface CheckoutCallbacks {
    fun onItemUpdated(orderId: String, isItemRemoved: Boolean)
    fun onDismissed()
    fun onSessionChanged(exception: CameraException)
}
