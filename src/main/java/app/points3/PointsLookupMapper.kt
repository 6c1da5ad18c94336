package app.points3

import io.reactivex.Single

class PointsLookupMapper(
    private val holder: OfferUseCases
) : (Int) -> Single<Int> {
    /**
     * Syncs the cart anew on every invocation, then passes the input on.
     */
    override fun invoke(input: Int): Single<Int> = holder.userCartHelper.observeCart()
        .flatMapCompletable { cart -> holder.fetchCartUseCase.execute(FetchRequestFactory(cart)) }
        .toSingleDefault(input)
}
