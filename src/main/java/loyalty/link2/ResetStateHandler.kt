/*
 * Clears the privacy-policy and card-number errors with posted nulls, then shows loading.
 */
package loyalty.link2

import kotlin.jvm.internal.Lambda

class ResetStateHandler(val viewModel: LoyaltyLinkViewModel) :
    Lambda<Unit>(1),
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        this.viewModel.privacyPolicyError.postValue(null)
        this.viewModel.cardNumberError.postValue(null)
        this.viewModel.showLoading()
    }
}
