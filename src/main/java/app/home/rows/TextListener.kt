package app.home.rows

interface TextListener {
    /**
     * Receives the new text each time it changes.
     */
    fun onTextChanged(text: String)
}
