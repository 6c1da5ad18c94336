/*
 * Callback that receives a message string to show to the user.
 */
package app.navigation15

interface StringCallback {
    fun showMessage(message: String)
}
