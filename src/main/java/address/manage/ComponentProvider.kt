package address.manage

import app.di.ComponentProvider as HostComponentProvider

/**
 * A screen that hands out the dependency component it built, for its child screens to inject
 * themselves from. The component is typed by the screen; callers cast it. Child screens that look
 * the host up as app.di.ComponentProvider find it too.
 */
interface ComponentProvider : HostComponentProvider {
    override fun get(): Any
}
