package app.di

/**
 * A screen that hands out the dependency component it built, for its child screens to inject
 * themselves from. The component is typed by the screen; callers cast it.
 */
interface HasComponent {
    fun getComponent(): Any
}
