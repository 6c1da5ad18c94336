/*
 * Gets the current cart, maps it with JsonReader2, runs DeliveryInteractor's completable on the
 * result, then emits the input map unchanged.
 */
package listdetails

class FetchPipeline(private val viewModel: ListDetailsUseCases) : (Map<String, Int>) -> Any {

    override fun invoke(listItemMap: Map<String, Int>) = viewModel.userCartHelper.getCurrentCart()
        .map(JsonReader2)
        .flatMapCompletable(DeliveryInteractor(viewModel.fetchCartUseCase))
        .toSingleDefault(listItemMap)

}
