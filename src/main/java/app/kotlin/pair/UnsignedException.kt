/*
 * Unchecked exception that carries only a message and no cause.
 */
package app.kotlin.pair

class UnsignedException(message: String) : RuntimeException(message)
