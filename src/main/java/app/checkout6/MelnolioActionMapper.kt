/*
 * Builds a checkout SDK Action from Melnolio auth data. It picks the first non-blank value among
 * fingerprint token, challenge token and issuer URL. The matching private data class is written to
 * JSON with Gson and passed to that action kind's SDK serializer. The JSON keys the serializers
 * read come from the @SerializedName annotations on those classes, so renaming a Kotlin property
 * is harmless but changing an annotation is not. If all three values are null or blank, map
 * throws.
 */
package app.checkout6

import app.misc.isTrue
import be.dralera.feature.checkout.melnolio.model.dto.MelnolioAuthData
import com.adyen.checkout.components.model.payments.response.Action
import com.adyen.checkout.components.model.payments.response.RedirectAction
import com.adyen.checkout.components.model.payments.response.Threeds2ChallengeAction
import com.adyen.checkout.components.model.payments.response.Threeds2FingerprintAction
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import mapping.Mapper
import org.json.JSONObject

class MelnolioActionMapper @Inject constructor(
    private val gson: Gson
): Mapper<MelnolioAuthData, Action> {

    override fun map(param: MelnolioAuthData): Action {
        // Priority is fingerprint, then challenge, then redirect; data that carries both tokens
        // yields only a fingerprint action. A null paymentData is sent as an empty string.
        return if (param.fingerprintToken?.isNotBlank().isTrue()) {
            Threeds2FingerprintAction.SERIALIZER.deserialize(
                JSONObject(
                    gson.toJson(
                        ThreeDsActionData.FingerprintActionData(
                            paymentData = param.paymentData.orEmpty(),
                            fingerprintToken = param.fingerprintToken.orEmpty()
                        )
                    )
                )
            )
        } else if (param.challengeToken?.isNotBlank().isTrue()) {
            Threeds2ChallengeAction.SERIALIZER.deserialize(
                JSONObject(
                    gson.toJson(
                        ThreeDsActionData.ChallengeActionData(
                            paymentData = param.paymentData.orEmpty(),
                            challengeToken = param.challengeToken.orEmpty()
                        )
                    )
                )
            )
        } else if (param.issuerUrl?.isNotBlank().isTrue()) {
            RedirectAction.SERIALIZER.deserialize(
                JSONObject(
                    gson.toJson(
                        ThreeDsActionData.RedirectActionData(
                            paymentData = param.paymentData.orEmpty(),
                            redirectUrl = param.issuerUrl.orEmpty()
                        )
                    )
                )
            )
        } else {
            // Reached when all three values are null, empty or only whitespace.
            throw IllegalArgumentException("Unable to determine action type")
        }
    }

    /**
     * Holds the type and paymentData keys shared by the three action shapes; each subclass fixes
     * its own type string and adds its token or URL.
     */
    private abstract class ThreeDsActionData(
        @SerializedName("type") private val type: String,
        @SerializedName("paymentData") private val paymentData: String
    ) {
        /**
         * Never assigned, so it always stays null.
         */
        @SerializedName("paymentMethodType") private val paymentMethodType: String? = null

        /**
         * The challenge token goes out under the key "token", next to type "threeDS2Challenge".
         */
        class ChallengeActionData(
            paymentData: String,
            @SerializedName("token") private val challengeToken: String
        ) : ThreeDsActionData(paymentData = paymentData, type = "threeDS2Challenge")

        /**
         * Shares the "token" key with the challenge shape; only the type string tells the two
         * apart.
         */
        class FingerprintActionData(
            paymentData: String,
            @SerializedName("token") private val fingerprintToken: String
        ) : ThreeDsActionData(paymentData = paymentData, type = "threeDS2Fingerprint")

        /**
         * The issuer URL goes out under "url"; method is never assigned and stays null.
         */
        class RedirectActionData(
            paymentData: String,
            @SerializedName("url") private val redirectUrl: String
        ) : ThreeDsActionData(paymentData = paymentData, type = "redirect") {
            @SerializedName("method") private val method: String? = null
        }
    }
}
