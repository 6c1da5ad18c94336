package checkout2

import app.binding.combine.OptionalValue
import be.dralera.core.model.dto.cart.PaymentSummaryConfig
import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.functions.Function5

/**
 * Builds the payment summary settings from the five checks the order summary runs first. A user
 * counts as a loyalty user when a loyalty card id is known; a missing user (the value is empty
 * when loading it failed) does not.
 */
class InitialStateSupplier : Function5<Boolean, Boolean, Boolean, OptionalValue<FullUserData>, Boolean, PaymentSummaryConfig> {
    override fun apply(
        showNutriPlusBalance: Boolean,
        isLogin: Boolean,
        isDigitalWalletDiscountEnabled: Boolean,
        user: OptionalValue<FullUserData>,
        ixvoRioV2Enabled: Boolean
    ): PaymentSummaryConfig = PaymentSummaryConfig(
        showNutriPlusBalance = showNutriPlusBalance,
        isLogin = isLogin,
        isDigitalWalletDiscountEnabled = isDigitalWalletDiscountEnabled,
        isLoyaltyUser = !user.value?.loyaltyCardId.isNullOrEmpty(),
        ixvoRioV2Enabled = ixvoRioV2Enabled
    )
}
