package app.checkout4

import app.checkout2.UseCase
import app.payment.model.AddressSelection
import app.platform.StringProvider
import io.reactivex.Completable
import javax.inject.Inject

class CheckPaymentMethodIsSelectedUseCase @Inject constructor(
    private val stringRepository: StringProvider
) : UseCase<Completable, AddressSelection> {
    override fun execute(params: AddressSelection): Completable {
        // Fails with IllegalStateException when paymentMethod equals one of the provider's hint or
        // error strings, or is null or empty.
        return Completable.fromCallable {
            val state = (params.paymentMethod)

            // If a provider string is null and paymentMethod is null, this equality already
            // matches and the message is empty.
            if (stringRepository.getPaymentCardEnterCvvHint() == state)
                error(stringRepository.getPaymentCardEnterCvvHint().orEmpty())
            if (stringRepository.getPaymentCardSelectErrorMessage() == state)
                error(stringRepository.getPaymentCardSelectErrorMessage().orEmpty())
            if (stringRepository.getPaymentMethodSelectErrorMessage() == state)
                error(stringRepository.getPaymentMethodSelectErrorMessage().orEmpty())
            if (state.isNullOrEmpty()) error(stringRepository.getPaymentMethodSelectErrorMessage().orEmpty())
        }
    }
}
