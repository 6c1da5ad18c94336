package app.core.di

/**
 * A screen that hands out the dependency component it built, for its child screens to inject
 * themselves from.
 */
interface HasComponent<T> {
    fun get(): T
}
