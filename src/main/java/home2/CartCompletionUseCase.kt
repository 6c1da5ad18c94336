package home2

import io.reactivex.Completable

/**
 * An error loading the cart or from the points balance step fails the returned Completable.
 */
class CartCompletionUseCase(private val d: HomeViewModel) : Function1<Boolean, Completable> {

    // The emitted flag only triggers the refresh; its value is not used.
    override fun invoke(it: Boolean): Completable =
        d.userCartHelper.getUserCart()
            .flatMapCompletable(UserCartCompletableAdapter(d.loadPointsUseCase)::invoke)
}
