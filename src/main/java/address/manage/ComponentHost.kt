package address.manage

/**
 * A host activity that hands out the dependency component it built. Child screens look the host
 * up as app.di13.Provider2, so get() hands out the same component.
 */
interface ComponentHost : app.di13.Provider2<Any> {
    fun getComponent(): Any

    override fun get(): Any = getComponent()
}
