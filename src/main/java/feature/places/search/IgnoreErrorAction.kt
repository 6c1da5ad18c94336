/*
 * A single shared error callback that drops every Throwable it receives.
 */
package feature.places.search

object IgnoreErrorAction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Ignored
    }
}
