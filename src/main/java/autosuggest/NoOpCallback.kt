/*
 * Same as NoOpAction: a shared no-argument callback whose invoke does nothing.
 */
package autosuggest

@Suppress("unused")
internal object NoOpCallback: () -> Unit {

    override fun invoke() {
        // Empty
    }
}
