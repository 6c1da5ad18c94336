package app.di13

/**
 * A screen that holds the dependency component it built, for its child screens to inject
 * themselves from. The component is typed by the screen and may be null, so callers cast it and
 * handle null.
 */
interface ComponentHolder {
    fun get(): Any?
}
