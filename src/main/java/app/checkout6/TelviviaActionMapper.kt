/*
 * Builds a checkout SDK QR-code action from Telvivia payment data. It writes a private data class
 * to JSON with Gson, then hands that JSON to the generic Action serializer.
 */
package app.checkout6

import app.checkout.payment.PaymentTelviviaData
import com.adyen.checkout.components.model.payments.response.Action
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import mapping.Mapper
import org.json.JSONObject

class TelviviaActionMapper @Inject constructor(
    private val gson: Gson
) : Mapper<PaymentTelviviaData, Action> {

    override fun map(param: PaymentTelviviaData): Action {
        // The urlIntent value is sent under the "url" key, next to the QR code data and
        // paymentData.
        return Action.SERIALIZER.deserialize(
            JSONObject(
                gson.toJson(
                    TelviviaActionData(
                        url = param.urlIntent,
                        qrCodeData = param.qrCodeData,
                        paymentData = param.paymentData
                    )
                )
            )
        )
    }

    /**
     * The defaults fix type "qrCode" and payment method type "bcmc_mobile" for every action built
     * here; callers only supply the three strings.
     */
    private data class TelviviaActionData(
        @SerializedName("qrCodeData") val qrCodeData: String,
        @SerializedName("url") val url: String,
        @SerializedName("paymentData") val paymentData: String,
        @SerializedName("paymentMethodType") val paymentMethodType: String = "bcmc_mobile",
        @SerializedName("type") val type: String = "qrCode"
    )
}
