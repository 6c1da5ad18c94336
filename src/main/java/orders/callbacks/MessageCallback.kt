/*
 * Callback that receives a message string to show.
 */
package orders.callbacks

interface MessageCallback {

    fun showMessage(message: String)
}
