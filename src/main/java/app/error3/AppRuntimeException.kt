/*
 * Unchecked exception that carries only a message, with no cause attached.
 */
package app.error3

class AppRuntimeException(message: String) : RuntimeException(message)
