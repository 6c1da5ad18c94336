/*
 * Function that ignores its header and starts the per-score products use case. It builds the
 * request from productCode and categoryId, in the slots that fetchProducts fills with type and
 * period.
 */
package app.nutriscore.products

import app.usecase.invoke
import be.dralera.data.nutriscore.model.request.NutriscorePoductsRequest
import nutriscore.NutriScoreProductsHeader

private class ProductsRequestLambda(
    private val viewModel: NutriScoreProductsViewModel,
    private val productCode: String,
    private val categoryId: String,
) : Function1<NutriScoreProductsHeader, Any?> {

    override fun invoke(header: NutriScoreProductsHeader): Any? {
        return viewModel.interactor.loadNutriScoreProductsPerScoreUseCase(
            NutriscorePoductsRequest(productCode, categoryId)
        )
    }
}
