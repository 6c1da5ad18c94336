/*
 * Turns the backend payment method list into drop-in UI entries. It drops methods without a code,
 * methods that are not online, and codes containing "APPLE". It then walks the remaining methods
 * once, in input order. Each method is checked against the DropinMethodType constants in turn, and
 * the first match's UI item is added. All card schemes collapse into a single card entry.
 */
package app.checkout6

import app.payment.DropinPaymentMethod
import app.platform.StringProvider
import be.dralera.feature.payment.model.response.PaymentMethod
import extensions.isNotNullOrEmpty
import java.util.Locale
import javax.inject.Inject
import mapping.Mapper

class PaymentMethodMapper @Inject constructor(
    private val stringRepository: StringProvider
) : Mapper<List<PaymentMethod>?, List<DropinPaymentMethod>> {

    override fun map(param: List<PaymentMethod>?): List<DropinPaymentMethod> {
        return param.orEmpty()
            .filter { it.adyenPaymentMethodCode.isNotNullOrEmpty() }
            .filter { it.onlinePayment && !it.adyenPaymentMethodCode.orEmpty().contains("APPLE", ignoreCase = true) }
            .let { onlineMethods ->
                val uiMethods = mutableListOf<DropinPaymentMethod>()
                // Set after the first card-scheme match so that later scheme methods add nothing.
                var regularCardsAdded = false

                // Output order follows input order; each Bancontact match adds an item, so
                // duplicate backend entries give duplicate UI entries.
                onlineMethods.forEach { paymentMethod ->
                    when {
                        DropinMethodType.BANCONTACT_MOBILE.isBackendTypeToAdd(paymentMethod) -> {
                            uiMethods.add(
                                DropinMethodType.BANCONTACT_MOBILE.composeDropinUiItem(stringRepository)
                            )
                        }
                        DropinMethodType.BANCONTACT_CARD.isBackendTypeToAdd(paymentMethod) -> {
                            uiMethods.add(
                                DropinMethodType.BANCONTACT_CARD.composeDropinUiItem(stringRepository)
                            )
                        }
                        // Methods that match no branch, and card schemes after the first, fall
                        // through without adding anything.
                        DropinMethodType.COMMON_CARDS.isBackendTypeToAdd(paymentMethod) && !regularCardsAdded -> {
                            // brands collects every online card-scheme code, lowercased; for
                            // example "VISA" and "MC" give ["visa", "mc"].
                            uiMethods.add(
                                DropinMethodType.COMMON_CARDS.composeDropinUiItem(
                                    stringRepository = stringRepository,
                                    brands = onlineMethods
                                        .filter { method -> DropinMethodType.COMMON_CARDS.isBackendTypeToAdd(method) }
                                        .map { it.adyenPaymentMethodCode?.lowercase(Locale.ROOT).orEmpty() },
                                )
                            )
                            regularCardsAdded = true
                        }
                    }
                }
                uiMethods
            }
    }
}
