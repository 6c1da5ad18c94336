/*
 * Stores the received nullable flag in the view model's recipesEnabled field.
 */
package home3

class BooleanFieldSetter(
    val viewModel: HomeViewModel
) : Function1<Boolean?, Unit> {
    override fun invoke(enabled: Boolean?) {
        viewModel.recipesEnabled = enabled
    }
}
