package extensions

import app.checkout2.UseCase

/**
 * Runs a use case that takes no parameters and returns its stream.
 */
fun <T> UseCase<T, Void?>.unwrap(): T = execute(null)
