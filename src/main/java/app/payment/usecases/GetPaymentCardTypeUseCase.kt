package app.payment.usecases

import app.checkout2.UseCase
import app.payment.model.OnlinePaymentMethodItem
import app.remote.ProductRemoteSource
import io.reactivex.Single
import javax.inject.Inject
import mapping.Mapper

/**
 * Finds which of the offered card types a typed card number belongs to. The number is checked by
 * the card validation source, each result's type id is turned into its name, and the first offered
 * method with that name is returned; with no match the result has the card type "Unknown", so the
 * screen drops its mask and length limit.
 */
class GetPaymentCardTypeUseCase @Inject constructor(
    private val repository: ProductRemoteSource,
    internal val cardTypeNames: Mapper<Int, String>
) : UseCase<Single<OnlinePaymentMethodItem>, Pair<String, List<OnlinePaymentMethodItem>>> {

    override fun execute(params: Pair<String, List<OnlinePaymentMethodItem>>): Single<OnlinePaymentMethodItem> {
        // Spaces are stripped first, as the card number validator does.
        val cardNumber = params.first.replace(" ", "")
        if (cardNumber.isEmpty()) return Single.just(UNKNOWN)
        return repository.observeProduct(cardNumber).map { results ->
            results.asSequence()
                .map { cardTypeNames.map(it.cardType) }
                .mapNotNull { name -> params.second.firstOrNull { it.cardType == name } }
                .firstOrNull() ?: UNKNOWN
        }
    }

    companion object {
        private val UNKNOWN = OnlinePaymentMethodItem(
            cardType = "Unknown",
            cardNumberLength = 0,
            cvcRequired = false,
            icon = "",
            miniIcon = "",
            mask = ""
        )
    }
}
