/*
 * Publishes a mapped allergen list to the view model's observed allergens value.
 */
package allergens

internal class AllergensStateUpdater(private val viewModel: AllergensViewModel) : (List<AllergensItem>) -> Unit {

    override fun invoke(allergens: List<AllergensItem>) {
        viewModel.allergens.value = allergens
    }
}
