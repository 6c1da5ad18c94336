/*
 * Stores the invoice flag passed to execute in the injected BooleanHolder through setValue.
 */
package app.dropin.logging

import app.checkout2.UseCase
import javax.inject.Inject
import payment.checkout.BooleanHolder

class SetInvoiceStateUseCase @Inject constructor(val dropinInvoiceStateRepository: BooleanHolder) :
    UseCase<Unit, Boolean> {
    override fun execute(isInvoice: Boolean): Unit {
        dropinInvoiceStateRepository.setValue(isInvoice)
    }
}
