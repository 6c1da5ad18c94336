/*
 * Callback that receives one text message for the implementer to display.
 */
package app.callbacks

interface MessageListener {

    fun showMessage(message: String)
}
