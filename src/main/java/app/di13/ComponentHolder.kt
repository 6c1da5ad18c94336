package app.di13

/**
 * The result is nullable, so callers must handle null.
 */
interface ComponentHolder<C> {
    fun get(): C?
}
