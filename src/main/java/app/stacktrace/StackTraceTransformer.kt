package app.stacktrace

/**
 * Rewrites a stack trace, for example to drop repeated frame sequences; the result may be the
 * same array when nothing changes.
 */
interface StackTraceTransformer {
    fun transform(elements: Array<StackTraceElement?>): Array<StackTraceElement?>
}
