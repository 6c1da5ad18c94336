/*
 * A RuntimeException subtype with no message or cause of its own.
 */
package app.error2

class ApplicationException: RuntimeException()
