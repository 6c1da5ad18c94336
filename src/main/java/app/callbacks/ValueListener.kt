/*
 * Callback told of a changed value, which may be null.
 */
package app.callbacks

interface ValueListener {

    fun onValueChanged(value: String?)
}
