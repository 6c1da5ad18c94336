/*
 * Builds the payment summary for one cart info by zipping the loyalty points configuration with
 * the default currency from reference data.
 */
package app.checkout3

import be.dralera.core.model.dto.cart.PaymentSummaryConfig
import io.reactivex.Single

class PaymentSummaryLoader(
    private val interactor: PaymentSummaryUseCase,
    private val config: PaymentSummaryConfig
) : Function1<PaymentSummaryUseCase.PaymentSummaryCartInfo, @JvmSuppressWildcards Single<out Any>> {
    override fun invoke(paymentCartInfo: PaymentSummaryUseCase.PaymentSummaryCartInfo): Single<out Any> {
        // The zip emits once both sources succeed and fails if either fails. Loyalty data comes
        // first and currency second, matching the casts in PaymentSummaryCombiner.
        return Single.zip(
            interactor.loyaltyPointsConfigurationLoader.execute(),
            interactor.refDataRepository.loadRefData(
                1
            ).map(DefaultCurrencyFunction(interactor)),
            PaymentSummaryCombiner(
                interactor,
                paymentCartInfo,
                config
            )
        )
    }
}
