/*
 * Puts a header into selectedProduct at most once per poster.
 */
package app.nutriscore.products

import java.util.concurrent.atomic.AtomicBoolean
import nutriscore.NutriScoreProductsHeader

/**
 * Posts [NutriScoreProductsHeader] if the current [value][NutriScoreProductsViewModel.selectedProduct] is null.
 */
internal class SelectedProductPoster(
    private val viewModel: NutriScoreProductsViewModel,
) : Function1<NutriScoreProductsHeader, Unit> {

    private val posted = AtomicBoolean(false)

    override fun invoke(header: NutriScoreProductsHeader) {
        // postValue lands later, so value can still read null after a post; the AtomicBoolean
        // stops a second header in that gap.
        if (viewModel.selectedProduct.value == null && posted.compareAndSet(false, true)) {
            viewModel.selectedProduct.postValue(header)
        }
    }
}
