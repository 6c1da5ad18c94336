/*
 * Turns a payment component state, a card-details JSON object, a 3DS2 SDK version and agent data
 * into a PlaceOrderBody. map parses the JSON into a PaymentCardModel with Gson and reads the
 * payment type from it. It reads the card brand from the component state. It then builds one of
 * four body shapes: brand-typed card, BANCONTACT card, BCMC_MOBILE, or a bare uppercased type.
 * Every shape carries the paper-invoice preference, the SDK version and the agent data as a JSON
 * string.
 */
package app.checkout6

import app.misc.MiscUtils
import app.payment.AgentInfo
import payment.checkout.BooleanHolder
import app.payment.model.PaymentCardModel
import app.remote.SearchRemoteSource
import be.dralera.feature.payment.model.request.BrowserInfo
import be.dralera.feature.payment.model.request.PlaceOrderBody
import com.adyen.checkout.card.CardComponentState
import com.adyen.checkout.components.PaymentComponentState
import mapping.Mapper
import org.json.JSONObject
import javax.inject.Inject

class PlaceOrderMapper @Inject constructor(
	val orderRepository: SearchRemoteSource,
	val jsonHelper: GsonHolder,
	val userPreferences: BooleanHolder
) : Mapper<PlaceOrderMapper.Params, PlaceOrderBody> {
	data class Params(
		val paymentComponentState: PaymentComponentState<*>,
		val paymentCardDetails: JSONObject,
		val threeDS2SdkVersion: String,
		val agentInfo: AgentInfo
	)

	override fun map(param: Params): PlaceOrderBody {
		val cardJson = jsonHelper.gson.fromJson(param.paymentCardDetails.toString(), PaymentCardModel::class.java)
		val type: String? = cardJson.data.type
		val cardState: CardComponentState? = param.paymentComponentState as? CardComponentState

		/**
		 * cardType is non-null only when the state is a CardComponentState with a brand. It is
		 * uppercased before being sent as the payment type.
		 */
		val cardType: String? = cardState?.cardType?.name?.uppercase()

		/**
		 * The scheme test is case-sensitive, while the BANCONTACT test ignores case. For example,
		 * a type of "Scheme" fails both tests, skips the card branches and is sent as "SCHEME"
		 * without card fields.
		 */
		val scheme: Boolean = "scheme" == type
		val bancontact: Boolean = type != null && type.equals("BANCONTACT", ignoreCase = true)
		val cardPresent: Boolean = cardType != null
		val cardIsBancontact: Boolean = MiscUtils.isTrue(cardType != null && cardType.equals("BANCONTACT", ignoreCase = true))

		// A scheme card of a known, non-Bancontact brand is sent with its own brand
		val useCardType: Boolean = scheme && cardPresent && !cardIsBancontact
		/**
		 * A scheme payment goes out as BANCONTACT when no brand was found, for example when the
		 * state is not a CardComponentState, or when the brand is BANCONTACT. Any type equal to
		 * BANCONTACT, ignoring case, also lands here.
		 */
		val useBancontact: Boolean = scheme && !cardPresent || scheme && cardIsBancontact || bancontact

		/**
		 * This is tested only after both card branches, and the match is exact, so
		 * "BCMC_MOBILE_APP" falls to the last branch.
		 */
		val bcmcMobile: Boolean = "bcmc_mobile_app" == cardJson.data.type
		val browserInfo: BrowserInfo? = BrowserInfo(
			param.agentInfo.acceptHeader,
			param.agentInfo.colorDepth,
			param.agentInfo.javaEnabled,
			param.agentInfo.language,
			param.agentInfo.screenHeight,
			param.agentInfo.screenWidth,
			param.agentInfo.timeZoneOffset,
			param.agentInfo.userAgent
		)
		/**
		 * Gson serialises the agent fields into the string sent as browserInfo.
		 */
		val onLinePayload: String = jsonHelper.gson.toJson(browserInfo)

		val paymentBody: PlaceOrderBody
		if (useCardType) {
			// encryptedKey marks a saved card: when it is present, useSavedPayment is true and the
			// key fills both savedPaymentCode and storedPaymentMethodId.
			paymentBody = PlaceOrderBody(
				draleraPaymentType = cardType,
				encryptedData = null,
				paperInvoice = userPreferences.getValue(),
				savedPaymentCode = cardJson.data.encryptedKey,
				useSavedPayment = cardJson.data.encryptedKey != null,
				saveInAccount = cardJson.storePaymentMethod,
				encryptedCardNumber = cardJson.data.encryptedNumber,
				encryptedExpiryMonth = cardJson.data.encryptedExpiryMonth,
				encryptedExpiryYear = cardJson.data.encryptedExpiryYear,
				encryptedSecurityCode = cardJson.data.encryptedSecurityCode,
				holderName = cardJson.data.holderName,
				storedPaymentMethodId = cardJson.data.encryptedKey,
				threeDS2SdkVersion = param.threeDS2SdkVersion,
				browserInfo = onLinePayload
			)
		} else if (useBancontact) {
			// The card fields are sent with BANCONTACT as the payment type.
			paymentBody = PlaceOrderBody(
				draleraPaymentType = "BANCONTACT",
				encryptedData = null,
				paperInvoice = userPreferences.getValue(),
				savedPaymentCode = cardJson.data.encryptedKey,
				useSavedPayment = cardJson.data.encryptedKey != null,
				saveInAccount = cardJson.storePaymentMethod,
				encryptedCardNumber = cardJson.data.encryptedNumber,
				encryptedExpiryMonth = cardJson.data.encryptedExpiryMonth,
				encryptedExpiryYear = cardJson.data.encryptedExpiryYear,
				encryptedSecurityCode = cardJson.data.encryptedSecurityCode,
				holderName = cardJson.data.holderName,
				storedPaymentMethodId = cardJson.data.encryptedKey,
				threeDS2SdkVersion = param.threeDS2SdkVersion,
				browserInfo = onLinePayload
			)
		} else if (bcmcMobile) {
			// Arguments are passed by position, so their order must follow PlaceOrderBody's
			// constructor. Every argument is null except the type string, the preference value,
			// the SDK version and the browser payload.
			paymentBody = PlaceOrderBody(
				"BCMC_MOBILE",
				null,
				userPreferences.getValue(),
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				param.threeDS2SdkVersion,
				onLinePayload
			)
		} else {
			// Any other type is uppercased, so "ideal" becomes "IDEAL"; a null type gives a null
			// payment type.
			val paymentType: String? = if (type != null) {
				type.uppercase()
			} else {
				null
			}

			paymentBody = PlaceOrderBody(
				draleraPaymentType = paymentType,
				encryptedData = null,
				paperInvoice = userPreferences.getValue(),
				savedPaymentCode = null,
				useSavedPayment = null,
				saveInAccount = null,
				encryptedCardNumber = null,
				encryptedExpiryMonth = null,
				encryptedExpiryYear = null,
				encryptedSecurityCode = null,
				holderName = null,
				storedPaymentMethodId = null,
				threeDS2SdkVersion = param.threeDS2SdkVersion,
				browserInfo = onLinePayload
			)
		}

		return paymentBody
	}
}
