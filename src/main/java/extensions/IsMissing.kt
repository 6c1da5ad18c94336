package extensions

/**
 * Whether an optional text (an image url, a code) is absent: null, empty or only blanks.
 */
fun String?.isMissing(): Boolean = isNullOrBlank()
