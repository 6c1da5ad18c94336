package garvitec

import be.dralera.core.model.dto.addnewcart.AddPaymentCartData
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Stores the entered card for the given customer; only completion matters to the form, the
 * response itself is dropped.
 */
class AddCardCall(
    private val interactor: GarviTecInteractor,
    private val card: AddPaymentCartData
) : Function<String, Completable> {
    override fun apply(customerId: String): Completable =
        (GarviTecAction(interactor, card)(customerId) as Single<*>).ignoreElement()
}
