package app.module2

import personal.offers.mapping.CartSelviVikUseCase
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single

class UserCartActivationReference(val receiver: CartSelviVikUseCase) : Function1<UserCart, Single<*>> {

    /**
     * This forwards carts the same way as SelviVikExecuteReference, on the opted-in branch.
     */
    override fun invoke(userCart: UserCart): Single<*> {
        // The use case is RxJava 3 and this chain RxJava 2; its Flowable is a reactive-streams
        // Publisher that the RxJava 2 Single can read.
        return Single.fromPublisher(receiver.execute(userCart).toFlowable())
    }
}
