package addingredients.ui

import app.misc.MiscUtils
import app.recipe.actions.AddMultipleToCartAction

class AddToCartAction(
    private val viewModel: AddIngredientsViewModel
) {
    fun addToCart() {
        val items = viewModel.sections.value

        // A null sections value is treated as an empty list.
        val selected = viewModel.ingredientsInteractor.getCheckedProducts(items ?: emptyList())

        // With nothing checked, neither tracking nor the add request happens.
        if (selected.isNotEmpty()) {
            // fromOffer is true when quantities is null or empty.
            val fromOffer = MiscUtils.isTrueOrNull(viewModel.productHandler.quantities.value?.isEmpty())
            val trackedProducts =
                selected.map(viewModel::toTrackedProduct)
            // Tracking happens before the request, so it is recorded even if the add fails.
            viewModel.analytics.track(AddMultipleToCartAction(trackedProducts, fromOffer), null)
            val products = selected.toList()
            val addition = viewModel.ingredientsInteractor.addToCart(products)
                .n(yw0.a_2.c)
            // No-op subscription hook, results are delivered on the main thread
            kw0.p_2(addition, { _: cw0.c_2 -> }, hw0.a_2.d, hw0.a_2.c, hw0.a_2.c)
                .k(bw0.a_2.a())
                .a(jw0.f_2({ viewModel.onAddToCartSuccess() }, viewModel::handleError))
        }
    }
}
