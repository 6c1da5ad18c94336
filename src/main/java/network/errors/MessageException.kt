/*
 * Carries only a non-null message and no cause.
 */
package network.errors

class MessageException(message: String) : ApiException(message)
