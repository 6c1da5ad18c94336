package garvitec

import app.cart4.CartSource
import app.inject.wiring.PaymentRepository
import app.payment.usecases.MaskDateUseCase
import app.payment.validation.CardHolderNameValidator
import app.payment.validation.CardNumberValidator
import app.payment.validation.ExpirationDateValidator
import app.payment.validation.SecurityCodeValidator
import app.remote.SearchRemoteSource
import be.dralera.core.model.dto.addnewcart.AddPaymentCartData
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeData
import be.dralera.core.model.retrofit.request.GarviTecRequest
import be.dralera.feature.payment.model.response.EncryptionInfo
import be.dralera.core.model.retrofit.response.GarviTecResponse
import be.dralera.feature.payment.model.response.PaymentMethodsResponse
import card.validation.CvcData
import io.reactivex.Maybe
import io.reactivex.Single
import mapper.payment.PaymentMethodMapper
import mapping.Mapper
import paymentcard.PaymentCardRepository
import payment.mapper.EncryptionKeyMapper
import validation.fields.InvalidField
import javax.inject.Inject

/**
 * The use cases of the add-payment-card screen. The card-entry SDK (card type estimation,
 * validation and encryption) is reached through [cardSdk], which works only after
 * [initPciSdkUseCase] has handed it the encryption key of the last loaded payment methods.
 */
class GarviTecInteractor @Inject constructor(
    cartSource: CartSource,
    private val paymentService: PaymentRepository.PaymentService,
    private val paymentMethodMapper: PaymentMethodMapper,
    private val encryptionKeyMapper: EncryptionKeyMapper,
    private val cardSdk: SearchRemoteSource,
    private val cardTypeNames: Mapper<Int, String>,
    internal val cardNumberValidator: CardNumberValidator,
    private val cardHolderNameValidator: CardHolderNameValidator,
    private val expirationDateValidator: ExpirationDateValidator,
    private val securityCodeValidator: SecurityCodeValidator,
    private val paymentCardRepository: PaymentCardRepository,
    val maskDateUseCase: MaskDateUseCase,
) {

    val cartHelper = CartHelper(cartSource)

    // The response of the last payment methods load; it carries the key the SDK encrypts with.
    @Volatile
    private var paymentMethodsResponse: PaymentMethodsResponse? = null

    fun loadOnlinePaymentMethodsUseCase(cart: UserCart): Single<OnlinePaymentMethods> =
        paymentService.getPaymentMethods(cart).map { response ->
            paymentMethodsResponse = response
            OnlinePaymentMethods(response.paymentMethods.orEmpty().map { paymentMethodMapper.map(it) })
        }

    // Fails when no payment methods were loaded yet.
    fun getPciCertificateUseCase(): Single<EncryptionInfo> = Single.fromCallable {
        val response = paymentMethodsResponse ?: throw IllegalStateException("Payment methods are not loaded")
        encryptionKeyMapper.map(response)
    }

    // Hands the certificate to the card-entry SDK; every later card call needs it.
    fun initPciSdkUseCase(): Single<EncryptionInfo> =
        getPciCertificateUseCase().flatMap { cardSdk.sendRequest(it).toSingleDefault(it) }

    // The names of the card types the SDK estimates for a typed number.
    fun getPaymentCardTypeUseCase(cardNumber: String): Single<List<String>> =
        cardSdk.fetchIdsForList(cardNumber.replace(" ", "")).map { ids -> ids.map { cardTypeNames.map(it) } }

    fun findPaymentMethodType(cardTypes: List<String>, paymentMethodTypes: List<PaymentMethodTypeData>?): Single<PaymentMethodTypeData> =
        CardTypeSelector(this, paymentMethodTypes)(cardTypes)

    // A card number is valid only for one of the card types on offer.
    fun getCardTypeUseCase(cardNumber: String?, paymentMethodTypes: List<PaymentMethodTypeData>): Maybe<InvalidField> =
        cardNumberValidator.execute(cardNumber to paymentMethodTypes.map { it.cardType })

    fun cardHolderNameValidatorUseCase(name: String?): Maybe<InvalidField> = cardHolderNameValidator.execute(name)

    fun expirationDateValidatorUseCase(date: String?): Maybe<InvalidField> = expirationDateValidator.execute(date)

    fun cvvValidatorUseCase(cvcData: CvcData): Maybe<InvalidField> = securityCodeValidator.execute(cvcData)

    /**
     * Encrypts the card with the SDK and stores it for the customer. The expiry date is read as
     * month/year, e.g. "03/27"; a two-digit year is taken to be in this century.
     */
    fun garviTecUseCase(card: AddPaymentCartData): Single<GarviTecResponse> {
        val month = card.expirationDate.substringBefore("/").trim()
        val year = card.expirationDate.substringAfter("/", "").trim().let { if (it.length == 2) "20$it" else it }
        return cardSdk.searchProducts(card.cvvData.cvc.orEmpty(), card.cardNumber.replace(" ", ""), year, month, card.cardHolderName)
            .flatMap { encrypted ->
                paymentCardRepository.garviTec(card.customerId, GarviTecRequest(encrypted.encryptedCard, card.draleraTypeCode))
            }
    }

    companion object {
        // What a card number maps to when none of the offered card types matches it.
        val unknownPaymentMethodType = PaymentMethodTypeData(cardType = "UNKNOWN", iconUrl = "", mask = null)
    }
}
