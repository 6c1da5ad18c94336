/*
 * Sealed, so every implementer must sit in this package; id may be null.
 */
package app.state

sealed interface Identifiable : BaseState {
    val id: String?
}
