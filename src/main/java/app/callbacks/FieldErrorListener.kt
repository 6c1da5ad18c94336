/*
 * Callback for showing either an error or a hint on a named field.
 */
package app.callbacks

interface FieldErrorListener {

    fun showError(fieldName: String)

    fun showHint(fieldName: String)
}
