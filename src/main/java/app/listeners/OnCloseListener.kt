/*
 * Callback interface with a single hook invoked on close.
 */
package app.listeners

interface OnCloseListener {
    fun onClose()
}
