/*
 * Can be created with a message alone, or with a nullable message and cause.
 */
package network.errors

class ProcessingException : ApiException {
    constructor(message: String) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
