package ingredients

import io.reactivex.Single

/**
 * The incoming map is emitted only after the cart sync completes; a sync error fails instead.
 */
class BasketQuantityLoader(private val interactor: IngredientsProductInteractor) : Function1<Map<String, Int>, Single<Map<String, Int>>> {
	// Syncs the user's cart, then emits the given map
	override fun invoke(map: Map<String, Int>) =
		interactor.userCartHelper.getUserCart()
				.map(UserCartToSyncRequest)
				.flatMapCompletable(FetchRequestExecuteFunction(interactor.fetchCartUseCase))
				.toSingleDefault(map)
}
