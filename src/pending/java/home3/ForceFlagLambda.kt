/*
 * Stores each emitted flag in the view model's hasPrideRel property and replaces the old value.
 */
package home3

class ForceFlagLambda(private val viewModel: HomeViewModel) : (Boolean) -> Unit {

    override operator fun invoke(p1: Boolean) {
        viewModel.hasPrideRel = p1
    }
}
