/*
 * Declares a single no-argument callback run when an action happens.
 */
package app.callbacks

interface ActionListener {

    fun onAction()
}
