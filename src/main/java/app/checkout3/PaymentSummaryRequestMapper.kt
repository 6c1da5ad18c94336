/*
 * Builds the payment summary request for the user data that an OptionalValue holds: four flags are
 * copied from the config, the fourth argument comes from the user's isDiplaMember through isTrue,
 * and the use case's result is returned as Any.
 */
package app.checkout3

import app.misc.isTrue
import app.binding.combine.OptionalValue
import be.dralera.core.model.dto.cart.PaymentSummaryConfig
import be.dralera.feature.user.model.response.FullUserData

class _PaymentSummaryRequestMapper(
    val viewModel: BaseCheckoutViewModel,
    val config: PaymentSummaryConfig
) : (OptionalValue<*>) -> Any {

    override operator fun invoke(fullUserData: OptionalValue<*>): Any =
        viewModel.observePaymentSummaryUseCase.execute(
            PaymentSummaryConfig(
                config.showNutriPlusBalance,
                config.isLogin,
                config.isDigitalWalletDiscountEnabled,
                (fullUserData.value as FullUserData?)?.isDiplaMember.isTrue(),
                config.ixvoRioV2Enabled,
            )
        )
}
