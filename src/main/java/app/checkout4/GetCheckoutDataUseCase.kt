/*
 * Loads what the checkout screen needs for one cart and maps it into PaymentData. Four sources are
 * zipped: the cart's checkout, the full user info, the maximum authorisation percentage and the
 * cash-on-delivery limit toggle. Their results go to the view-state mapper as one Params.
 */
package app.checkout4

import app.account.UserRepository
import app.checkout2.UseCase
import app.callables2.ConfigurationRepository
import app.payment.model.PaymentData
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single
import javax.inject.Inject
import payment.checkout.PaymentRepository
import payment.mapper.CheckoutViewStateMapper

class GetCheckoutDataUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val userRepository: UserRepository,
    private val paymentDataMapper: CheckoutViewStateMapper,
    private val configurationRepository: ConfigurationRepository

) : UseCase<Single<PaymentData>, UserCart> {

    override fun execute(params: UserCart): Single<PaymentData> {
        // The zip fails as soon as any source fails, but an absent toggle setting becomes false
        // through toSingle(false).
        return Single.zip(
            paymentRepository.getCheckout(params),
            userRepository.getFullUserInfo(),
            configurationRepository.getSettings(listOf("OLP.maxauthorisation.percentage")).map(
                ParseMaxAuthorisationPercentage
            ),
            configurationRepository
                .getSetting("feature.cash.payment.limit.on.delivery")
                .map(
                    CashLimitToggleSelector
                )
                .toSingle(false),
        ) { t1, t2, t3, t4 ->
            paymentDataMapper.map(
                CheckoutViewStateMapper.Params(
                    t1,
                    t2,
                    t3,
                    t4
                )
            )
        }
    }

    /**
     * Only "true", in any letter case, turns the toggle on.
     */
    private object CashLimitToggleSelector : (String) -> Boolean {
        override fun invoke(it: String): Boolean {
            return it.toBoolean()
        }
    }

    private object ParseMaxAuthorisationPercentage : (Map<String, String>) -> Int {
        /**
         * A missing or non-integer value becomes 0: "15" gives 15, "abc" gives 0.
         */
        override fun invoke(result: Map<String, String>) =
            result["OLP.maxauthorisation.percentage"]?.toIntOrNull() ?: 0
    }
}
