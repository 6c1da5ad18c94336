/*
 * Callback that is passed the text string whenever it reports a change.
 */
package app.callbacks6

interface TextChangeListener {
    fun onTextChanged(text: String)
}
