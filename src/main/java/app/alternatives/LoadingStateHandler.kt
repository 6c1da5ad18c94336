/*
 * Disables adapter selection while loading is true and re-enables it afterwards.
 */
package app.alternatives

class LoadingStateHandler(private val fragment: FindAlternativesFragment) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
      fragment.adapter.setSelectionEnabled(!isLoading)
    }
}
