/*
 * Maps a payment method response into the checkout payment-type model, resolving the icon path
 * against the environment config.
 */
package mapper.payment

import app.misc.isTrue
import app.misc.resolveImageUrl
import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeData
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.feature.payment.model.response.PaymentMethod
import javax.inject.Inject
import mapping.Mapper

public class PaymentMethodMapper @Inject constructor(
    private val envConfig: EnvironmentConfig,
) : Mapper<PaymentMethod, PaymentMethodTypeData> {

    /**
     * A null resolved icon URL becomes an empty string, and cvcRequired is set only when the
     * source flag is true.
     */
    override fun map(param: PaymentMethod): PaymentMethodTypeData =
        PaymentMethodTypeData(
            cardType = param.draleraPaymentTypeCode,
            iconUrl = resolveImageUrl(envConfig, param.icon).orEmpty(),
            mask = param.mask,
            cvcRequired = param.cvcRequired.isTrue()
        )
}
