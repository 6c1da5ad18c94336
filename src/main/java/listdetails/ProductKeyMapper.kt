/*
 * Saves an entry's product code as locally added through the view model's use case; the quantity
 * is ignored.
 */
package listdetails

class ProductKeyMapper(private val viewModel: ListDetailsUseCases) :
    (Map.Entry<String, Int>) -> Any {

    override fun invoke(product: Map.Entry<String, Int>): Any =
        viewModel.saveLocallyAddedProductUseCase.execute(product.key)

}
