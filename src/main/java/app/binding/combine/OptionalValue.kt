package app.binding.combine

/**
 * Contains optional value.
 */
internal data class OptionalValue<T>(val value: T? = null)
