/*
 * Saves the checkout delivery choice on the cart: either an address by its row id with a delivery
 * label, or a collection point by name. Because the parameter class is sealed, the when is
 * exhaustive, so each new variant needs its own branch.
 */
package app.checkout5

import app.address3.AddressShortInfo
import app.cart.facade.CartRepository
import app.checkout2.UseCase
import io.reactivex.Completable
import javax.inject.Inject

class DeliveryAddressUseCase @Inject constructor(private val cartRepository: CartRepository) :
    UseCase<Completable, DeliveryAddressUseCase.DeliveryParams> {
    /**
     * Any delivery type other than 1, such as 0 or 2, maps to FAST_DELIVERY.
     */
    override fun execute(params: DeliveryParams) = when (params) {
        is DeliveryParams.Delivery -> cartRepository.saveDeliveryAddress(
            params.addressShortInfo.rowId,
            // delivery type 1 is home delivery
            if (params.deliveryType == 1) "HOME_DELIVERY" else "FAST_DELIVERY"
        )
        is DeliveryParams.Collect -> cartRepository.selectCollectionPoint(params.collectionPointName)
    }

    sealed class DeliveryParams {
        data class Delivery(val addressShortInfo: AddressShortInfo, val deliveryType: Int) : DeliveryParams()
        data class Collect(val collectionPointName: String) : DeliveryParams()
    }
}
