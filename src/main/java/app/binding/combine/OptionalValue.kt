package app.binding.combine

/**
 * Contains optional value.
 */
data class OptionalValue<T>(val value: T? = null)
