/*
 * Throwable subclass, not Exception, carrying a message and an optional cause.
 */
package errors

class AppException : Throwable {

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
