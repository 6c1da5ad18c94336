/*
 * Defines crash reporting of custom keys, log messages, exceptions and a user ID; report and
 * logException simply forward to recordException.
 */
package app.module

interface CrashReporter {
    fun setCustomKey(key: String, value: String)
    fun log(message: String)
    fun recordException(throwable: Throwable)
    fun setUserId(userId: String)

    /** Names that some callers use for [recordException]. */
    fun report(throwable: Throwable) = recordException(throwable)

    fun logException(throwable: Throwable) = recordException(throwable)
}
