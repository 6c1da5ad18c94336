package app.checkout4

import app.checkout2.UseCase
import app.misc.MiscUtils
import app.payment.model.AddressSelection
import app.remote.SearchRemoteSource
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.feature.payment.model.request.PlaceOrderRequest
import io.reactivex.Single
import javax.inject.Inject
import payment.card.ExpiryDateParser
import payment.encrypted.EncryptedCard
import payment.encrypted.EncryptedCvv
import payment.mapper.PlaceOrderMapper

/**
 * Use case that builds the place order request for the cart and the selected payment.
 */
class PlaceOrderUseCase @Inject constructor(
    internal val mapper: PlaceOrderMapper,
    internal val expirationDateParser: ExpiryDateParser,
    internal val olpRepository: SearchRemoteSource
) : UseCase<Single<PlaceOrderRequest>, Pair<UserCart, AddressSelection>> {

    /**
     * Given the cart params, builds the request body for the selected payment.
     */
    override fun execute(params: Pair<UserCart, AddressSelection>): Single<PlaceOrderRequest> {
        // Only the address selection decides the path; the cart goes to the mapper unchanged.
        val selection = params.second

        // Three paths. Without an address, the request is built directly. A default address uses
        // encrypted CVV data fetched by postal code. Any other address has its card encrypted
        // first.
        return when {
            selection.paymentFormValue.userAddress != null -> {
                val address = selection.paymentFormValue.userAddress
                if (MiscUtils.isTrue(address?.secureToken)) {
                    // Fetch the encrypted data from OLP, then build the request with it
                    olpRepository.fetchCategory(address?.cvv.orEmpty()).flatMap { encryptedData: EncryptedCvv ->
                        Single.fromCallable<PlaceOrderRequest> {
                            // A stored card is referenced by refUi and sends only its encrypted CVV.
                            PlaceOrderRequest(params.first, mapper.create(selection, address?.refUi).copy(encryptedSecurityCode = encryptedData.encryptedCvv))
                        }
                    }
                } else {
                    // Parse the expiry date, encrypt the card, then build the request with it
                    val expiryDate = Single.fromCallable { expirationDateParser.parse(address?.expiry.orEmpty()) }
                    val encryptedCard = expiryDate.flatMap { date ->
                        olpRepository.searchProducts(address?.cvv.orEmpty(), address?.number.orEmpty(), date.year, date.month, address?.name.orEmpty())
                    }
                    encryptedCard.flatMap { encryptedData: EncryptedCard ->
                        Single.fromCallable<PlaceOrderRequest> { PlaceOrderRequest(params.first, mapper.create(selection, null).copy(encryptedData = encryptedData.encryptedCard)) }
                    }
                }
            }

            else -> {
                // With no address, neither encryptCard nor fetchCategory is called; the mapper
                // gets only the cart and selection.
                Single.fromCallable<PlaceOrderRequest> { PlaceOrderRequest(params.first, mapper.create(selection, null)) }
            }
        }
    }
}
