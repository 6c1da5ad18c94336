package injection

/**
 * A screen that builds a dependency component and hands it to the fragments it hosts.
 */
interface ComponentOwner {
    fun provideComponent(): Any
}
