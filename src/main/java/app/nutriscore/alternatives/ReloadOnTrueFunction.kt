/*
 * Reloads the given view model's alternatives whenever it receives true; false does nothing.
 */
package app.nutriscore.alternatives

class ReloadOnTrueFunction(private val viewModel: NutriScoreAlternativesViewModel) : (Boolean) -> Unit {
    override fun invoke(isLoaded: Boolean) {
        if (isLoaded) viewModel.loadAlternatives()
    }
}
