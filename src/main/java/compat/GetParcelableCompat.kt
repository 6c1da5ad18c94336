package compat

import android.os.Bundle

/**
 * Reads the value stored under key when it is of the given class; a missing key or a value of
 * another class gives null.
 */
fun <T> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? {
    @Suppress("DEPRECATION")
    val value = get(key)
    return if (clazz.isInstance(value)) clazz.cast(value) else null
}
