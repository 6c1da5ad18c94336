package extensions

/** Unchecked cast to the type the caller names; a wrong type fails where the value is used. */
@Suppress("UNCHECKED_CAST")
fun <T> Any.cast(): T = this as T
