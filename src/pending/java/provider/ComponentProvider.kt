package provider

/**
 * A screen that hands out the dependency component it built, for its child screens to inject
 * themselves from.
 */
interface ComponentProvider<T> {
    fun getComponent(): T
}
