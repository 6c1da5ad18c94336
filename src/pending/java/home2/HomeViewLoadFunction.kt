/*
 * When enabled, requests the home product list from productListUseCase with the two view
 * identifiers shown; when disabled, it emits an empty OptionalValue without calling the use case.
 */
package home2

import app.binding.combine.OptionalValue
import app.criteo.banner.ProductListParams
import io.reactivex.Single

internal class HomeViewLoadFunction(
    private val param1: HomeSectionsAssembler
) : (Boolean) -> Single<OptionalValue<ProductListResult>> {
    override fun invoke(param: Boolean) = if (param) {
        param1.productListUseCase.execute(
            ProductListParams(
                "viewHome",
                "viewHomeApiApp"
            )
        )
    } else {
        Single.just(OptionalValue(null))
    }
}
