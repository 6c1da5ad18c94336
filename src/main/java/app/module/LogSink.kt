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

    /** Tags the sink with [tag], then logs [message] as an error. */
    fun e(tag: String, message: String?) {
        tag(tag)
        error(message)
    }

    /** Tags the sink with [tag], then logs [message] at debug level. */
    fun d(tag: String, message: String?) {
        tag(tag)
        debug(message)
    }
}
