package host

/**
 * A context (usually the hosting activity) that wants to know while one of the fragments that
 * notify it through SharedUtils is attached.
 */
interface HostContext {
    fun activate()

    fun deactivate()
}
