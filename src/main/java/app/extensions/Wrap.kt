package app.extensions

/**
 * A one-element list holding this value, to append a single item to a list with `+`.
 */
fun <T> T.wrap(): List<T> = listOf(this)
