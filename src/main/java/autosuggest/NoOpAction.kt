/*
 * A shared no-argument callback that does nothing when invoked.
 */
package autosuggest

@Suppress("unused")
internal object NoOpAction : () -> Unit {

    override fun invoke() = Unit
}
