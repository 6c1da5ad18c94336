package app.util

/**
 * Returns the value, failing with IllegalStateException when it is null, as the generated
 * injection code does for a provision that must be present.
 */
fun <T : Any> T?.requireNonNull(): T = checkNotNull(this)
