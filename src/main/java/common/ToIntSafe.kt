package common

/** The value itself, or defaultValue when it is null. */
fun toIntSafe(defaultValue: Int, value: Int?): Int = value ?: defaultValue
