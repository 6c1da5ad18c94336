package app.di13

/**
 * A screen that hands out the dependency component it built, for its child screens to inject
 * themselves from.
 */
interface Provider<T> {
    fun get(): T
}
