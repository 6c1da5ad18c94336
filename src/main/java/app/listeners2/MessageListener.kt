/*
 * Callback that receives a message string when one is received.
 */
package app.listeners2

interface MessageListener {
   fun onMessageReceived(message: String)
}
