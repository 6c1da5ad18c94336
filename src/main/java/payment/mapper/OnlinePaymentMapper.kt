package payment.mapper

import app.misc.resolveImageUrl
import app.payment.model.OnlinePaymentMethodItem
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.feature.payment.model.response.PaymentMethod
import mapping.Mapper
import javax.inject.Inject

class OnlinePaymentMapper @Inject constructor(
    val environmentConfig: EnvironmentConfig,
) : Mapper<PaymentMethod, OnlinePaymentMethodItem> {

    override fun map(param: PaymentMethod): OnlinePaymentMethodItem {
        // Missing values become empty: no icon gives "", no mask gives an empty mask with
        // cardNumberLength 0, and cvcRequired is false unless explicitly true.
        return OnlinePaymentMethodItem(
            cardType = param.draleraPaymentTypeCode,
            cvcRequired = param.cvcRequired == true,
            icon = resolveImageUrl(environmentConfig, param.icon) ?: "",
            miniIcon = resolveImageUrl(environmentConfig, param.miniIcon) ?: "",
            mask = param.mask ?: "",
            cardNumberLength = param.mask?.length ?: 0,
        )
    }
}
