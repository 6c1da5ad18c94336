package app.envconfig

/** Consume-and-ignore Throwable lambda — `{ _: Throwable -> }`. */
internal object IgnoreErrorHandler : Function1<Any?, Unit> {
    /**
     * Swallows the error without logging; the failed subscription simply ends.
     */
    override fun invoke(error: Any?) { /* no-op */ }
}
