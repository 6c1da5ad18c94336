/*
 * Exposes the calling coroutine frame as a nullable link, so frames form a chain.
 */
package app.coroutines

interface CoroutineStackFrame {
    public val callerFrame: CoroutineStackFrame?
}
