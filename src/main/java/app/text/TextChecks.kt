package app.text

/**
 * True when [text] holds at least one non-whitespace character; null counts as blank.
 */
fun isNotBlank(text: CharSequence?): Boolean = !text.isNullOrBlank()
