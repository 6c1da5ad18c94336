package app.inject

import app.di.ComponentProvider as HostComponentProvider

/**
 * A screen that hands out the dependency component it built, for its child screens to inject
 * themselves from. Child screens that look the host up as app.di.ComponentProvider find it too.
 */
interface ComponentProvider : HostComponentProvider {
    override fun get(): Any
}
