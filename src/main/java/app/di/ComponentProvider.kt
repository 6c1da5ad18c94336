package app.di

/**
 * A screen or activity that holds the dependency component its child screens inject from.
 */
interface ComponentProvider {
    fun get(): Any
}
