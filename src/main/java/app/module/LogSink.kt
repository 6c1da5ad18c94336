package app.module

/**
 * Messages may be null. Implementations must accept null without failing.
 */
interface LogSink {
    fun error(message: String?)
    fun tag(tag: String)
    fun info(message: String?)
    fun debug(message: String?)

    /** Short name that most callers use for [error]. */
    fun e(message: String?) = error(message)

    /** Short name that many callers use for [debug]. */
    fun d(message: String?) = debug(message)
}
