/*
 * Decides checkout ATP eligibility from two flags. execute hands the params to the companion
 * function, which can also be called without an instance.
 */
package app.async.tasks

import app.checkout2.UseCase
import javax.inject.Inject

class CheckoutAtpEligibilityUseCase @Inject constructor() :
    UseCase<Boolean?, CheckoutAtpEligibilityUseCase.Params> {
    /**
     * Both fields must be true for a non-null result; for example (true, false) gives null, never
     * false.
     */
    data class Params(val isCheckoutFlow: Boolean, val isAtpCheckOption: Boolean)

    override fun execute(params: Params): Boolean? {
        return isCheckoutAtpEligible(params)
    }

    companion object {
        // true when both flags are set, null otherwise
        fun isCheckoutAtpEligible(params: Params) =
            takeIf { params.isCheckoutFlow && params.isAtpCheckOption }?.let { true }
    }
}
