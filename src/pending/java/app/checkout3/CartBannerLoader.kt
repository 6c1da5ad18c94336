/*
 * Chooses how the cart banner loads from a pair of flags: checkout ATP eligibility and ATP
 * enabled. Unless forceLoad is set, an ineligible cart fails with EmptyBannerException. Otherwise
 * the view model's loyalty check completes first, then the cart state loads and CartBannerMapper
 * builds the banner.
 */
package app.checkout3

import io.reactivex.Single
import app.async.tasks.CheckoutAtpEligibilityUseCase

class CartBannerLoader(private val viewModel: BaseCheckoutViewModel, private val forceLoad: Boolean) :
    Function1<Pair<Boolean, Boolean>, Single<Banner>> {
    override fun invoke(t: Pair<Boolean, Boolean>): Single<Banner> {
        val isEligibleForCheckoutAtp = t.first
        val isAtpEnabled = t.second
        // This is evaluated on every call with forceRefresh set, even when the error branch
        // follows and never uses it.
        val isCheckoutAtpEligible = viewModel.getAtpCheckRequired.isCheckoutAtpEligible(
            CheckoutAtpEligibilityUseCase.Params(
                forceRefresh = true,
                isAtpEnabled = isAtpEnabled
            )
        )

        return when {
            // forceLoad overrides ineligibility. The gate is the first flag of the pair, not
            // isCheckoutAtpEligible.
            !isEligibleForCheckoutAtp && !forceLoad -> Single.error(
                EmptyBannerException()
            )
            else -> viewModel.loyaltyBenefitChecker.andThen(viewModel.loadCartState(forceLoad)).flatMap(CartBannerMapper(viewModel, isCheckoutAtpEligible))
        }
    }

}
