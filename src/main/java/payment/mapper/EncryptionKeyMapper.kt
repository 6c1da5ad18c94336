/*
 * Wraps the payment methods response's publicKey in an EncryptionInfo as its rsaPublicKey, passing
 * nothing else and checking nothing.
 */
package payment.mapper

import be.dralera.feature.payment.model.response.PaymentMethodsResponse
import be.dralera.feature.payment.model.response.EncryptionInfo
import mapping.Mapper
import javax.inject.Inject

class EncryptionKeyMapper @Inject constructor() : Mapper<PaymentMethodsResponse, EncryptionInfo> {
    override fun map(param: PaymentMethodsResponse): EncryptionInfo {
        return EncryptionInfo(
            rsaPublicKey = param.publicKey,
        )
    }
}
