package app.di4

/** Error callback that discards the error. */
internal object IgnoreErrors : (Throwable) -> Unit {
    /**
     * Empty body: errors passed here are neither logged nor rethrown.
     */
    override fun invoke(error: Throwable) {}
}
