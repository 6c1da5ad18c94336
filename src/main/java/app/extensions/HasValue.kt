package app.extensions

/**
 * True when the text holds something other than whitespace; null, "" and "  " have no value.
 */
fun String?.hasValue(): Boolean = !isNullOrBlank()
