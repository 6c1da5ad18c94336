/*
 * Logging callback that takes one message string.
 */
package kotlin.jvm.classfinder

interface MessageLogger {
    fun log(message: String)

    /**
     * Logger that discards every message.
     */
    object NoOpLogger : MessageLogger {
        override fun log(message: String) {}
    }
}
