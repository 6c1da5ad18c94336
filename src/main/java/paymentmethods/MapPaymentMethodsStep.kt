package paymentmethods

import app.payment.model.PaymentData
import io.reactivex.Single

/**
 * Keeps a failed load failed, with an API error swapped for its dialog error.
 */
class MapPaymentMethodsStep(private val useCase: PaymentMethodsUseCase) : (Throwable) -> Single<PaymentData> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(error: Throwable): Single<PaymentData> = useCase.errorMapper(error) as Single<PaymentData>
}
