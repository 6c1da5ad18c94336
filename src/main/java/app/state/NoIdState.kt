/*
 * Identifiable state with no data whose id is always null.
 */
package app.state

class NoIdState : Identifiable {
    override val id: String?
        get() = null
}
