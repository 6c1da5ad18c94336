package extensions

import app.checkout2.UseCase

/**
 * Runs a use case that takes no parameters and fails fast when it gives no value.
 */
fun <T : Any> UseCase<T?, Void?>.requireValue(): T = checkNotNull(execute(null))
