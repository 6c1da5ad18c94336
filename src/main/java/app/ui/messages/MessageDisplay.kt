/*
 * Contract for showing a message; without arguments it has no drawable or text and cannot be
 * dismissed.
 */
package app.ui.messages

interface MessageDisplay {
    fun display(colorRes: Int, drawableRes: Int? = null, message: String? = null, dismissable: Boolean = false)
}
