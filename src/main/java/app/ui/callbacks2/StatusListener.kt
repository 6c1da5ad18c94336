/*
 * Callback interface whose seven methods are all abstract, so an implementer must override each
 * one, even for events it ignores.
 */
package app.ui.callbacks2

interface StatusListener {
    fun onCancel()
    fun onToggled(isToggled: Boolean)
    fun onTextChanged(text: String)
    fun onSelected(index: Int)
    fun onRetry()
    fun onDismiss()
    fun onClose()
}
