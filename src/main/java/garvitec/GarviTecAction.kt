/*
 * Given a customer id, builds a new AddPaymentCartData and passes it to the interactor's
 * garviTecUseCase, returning whatever that returns. The type code, number, holder name, CVV and
 * expiry are copied from the stored data. The customer id argument takes the last slot, and the
 * stored object is left unchanged.
 */
package garvitec

import be.dralera.core.model.dto.addnewcart.AddPaymentCartData

class GarviTecAction(
    private val interactor: GarviTecInteractor,
    private val addPaymentCartData: AddPaymentCartData
) : Function1<String, Any?> {
    override fun invoke(customerId: String): Any? =
        interactor.garviTecUseCase(
            AddPaymentCartData(
                addPaymentCartData.draleraTypeCode,
                addPaymentCartData.cardNumber,
                addPaymentCartData.cardHolderName,
                addPaymentCartData.cvvData,
                addPaymentCartData.expirationDate,
                customerId
            )
        )
}
