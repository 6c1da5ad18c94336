/*
 * Validates card input and encrypts it for online payment with the Adyen checkout library, behind
 * the ProductRemoteSource and SearchRemoteSource method names. Every operation runs through
 * whenInitialized, which yields a Single that does the work only if publicKey is already set and
 * otherwise fails with AppRuntimeException. Adyen Validation results and estimated card types are
 * turned into integer codes by the injected mappers. Encryption uses CardEncrypter with publicKey,
 * and sendRequest hands the encryption info and this repository to PublicKeyInitializer.
 */
package app.payment.adyen

import app.error3.AppRuntimeException
import app.remote.ProductRemoteSource
import app.remote.SearchRemoteSource
import io.reactivex.Single
import card.validation.CardHolderNameValidationResult
import card.validation.CardNumberValidationResult
import card.validation.CvvValidationResult
import card.validation.ExpirationDateValidationResult
import com.adyen.checkout.card.data.CardType
import com.adyen.checkout.card.data.ExpiryDate
import com.adyen.checkout.card.util.CardNumberValidation
import com.adyen.checkout.card.util.CardValidationUtils
import com.adyen.checkout.cse.CardEncrypter
import com.adyen.checkout.cse.UnencryptedCard
import be.dralera.feature.payment.model.response.EncryptionInfo
import javax.inject.Inject
import mapping.Mapper
import payment.encrypted.EncryptedCard
import payment.encrypted.EncryptedCvv
import payment.mapping.BooleanToStatusMapper
import payment.mapping.CardTypeMapper
import payment.mapping.ValidationResultAltCodeMapper
import payment.mapping.ValidationResultCodeMapper
import com.adyen.checkout.components.ui.Validation
import io.reactivex.Completable

class AdyenCardRepository @Inject constructor(
    cardTypeMapper: CardTypeMapper,
    securityCodeValidationMapper: ValidationResultCodeMapper,
    expiryDateValidationMapper: ValidationResultAltCodeMapper,
    yearLengthMapper: BooleanToStatusMapper
) : ProductRemoteSource,
    SearchRemoteSource {

    /**
     * Stores each constructor mapper under its Mapper interface type, so the rest of the class
     * uses only map().
     */
    private val cardTypeMapper: Mapper<CardType?, Int> = cardTypeMapper
    private val securityCodeValidationMapper: Mapper<Validation, Int> = securityCodeValidationMapper
    private val expiryDateValidationMapper: Mapper<Validation, Int> = expiryDateValidationMapper
    private val yearLengthMapper: Mapper<Boolean, Int> = yearLengthMapper

    /**
     * Stays uninitialized until something assigns it. It is public and mutable, so any holder of
     * the repository can set or replace it.
     */
    lateinit var publicKey: String

    /**
     * Function object that estimates card brands from a number with CardType.estimate and maps
     * each brand to an int id. As an inner class it can reach the outer cardTypeMapper.
     */
    inner class EstimateCardTypesAction(private val cardNumber: String) :
        () -> List<Int> {
        override fun invoke(): List<Int> =
            CardType.estimate(cardNumber).map { cardTypeMapper.map(it) }
    }

    /**
     * The key check runs when the Single is built, not when it is subscribed. A Single created
     * before publicKey is set therefore stays failed even after the key arrives. The block runs on
     * subscription through fromCallable, so an exception it throws becomes a Single error.
     */
    fun <T> whenInitialized(block: () -> T): Single<T> =
        if (::publicKey.isInitialized) {
            Single.fromCallable(block)
        } else {
            Single.error(AppRuntimeException("Online payment is not initialized call init before performing other actions"))
        }

    /**
     * Puts only the security code into the card, encrypts its fields with publicKey and wraps the
     * result in EncryptedCvv. A null encrypted security code becomes an empty string.
     */
    override fun fetchCategory(securityCode: String): Single<EncryptedCvv> =
        whenInitialized {
            val card = UnencryptedCard.Builder().also { cardBuilder ->
                securityCode?.let { cardBuilder.setCvc(securityCode) }
            }
                .build()
            val encryptedCard = CardEncrypter.encryptFields(card, publicKey)
            EncryptedCvv(encryptedCard.encryptedSecurityCode.orEmpty())
        }

    /**
     * Returns every mapped card type id estimated from the given string, without the zero
     * filtering that observeProduct applies.
     */
    override fun fetchIdsForList(securityCode: String): Single<List<Int>> =
        whenInitialized(EstimateCardTypesAction(securityCode))

    /**
     * Validates the security code with null for the card type, then maps Adyen's Validation to an
     * int code.
     */
    override fun fetchProduct(securityCode: String): Single<CvvValidationResult> =
        whenInitialized {
            val validationResult = CardValidationUtils.validateSecurityCode(securityCode, null)
            CvvValidationResult(securityCodeValidationMapper.map(validationResult.validation))
        }

    /**
     * A month or year that fails to parse becomes 0, so month "ab" with year "2030" is passed on
     * as month 0 of 2030.
     */
    override fun fetchProductVariant(month: String, year: String): Single<ExpirationDateValidationResult> =
        whenInitialized {
            val date = ExpiryDate(month.toIntOrNull() ?: 0, year.toIntOrNull() ?: 0, true)
            val validationResult =
                CardValidationUtils.validateExpiryDate(date, null)
            ExpirationDateValidationResult(
                expiryDateValidationMapper.map(validationResult.validation)
            )
        }

    /**
     * Estimates card types, drops ids mapped to 0, and pairs each remaining id with whether the
     * full number validates. For example, estimates mapped to [0, 3, 5] yield two results, for ids
     * 3 and 5, that share the same validity flag.
     */
    override fun observeProduct(cardNumber: String): Single<List<CardNumberValidationResult>> =
        whenInitialized(EstimateCardTypesAction(cardNumber))
            .map {
                // card types mapped to 0 are skipped
                it.filter { id -> id != 0 }.map { id ->
                    CardNumberValidationResult(
                        CardValidationUtils.validateCardNumber(
                            cardNumber,
                            false,
                            true
                        ) == CardNumberValidation.VALID && id != 0,
                        id
                    )
                }
            }

    /**
     * The check passes when the holder name has more than two characters, so "Al" fails and "Ann"
     * passes. The boolean then goes through yearLengthMapper to become an int status.
     */
    override fun fetchProductSummary(holderName: String): Single<CardHolderNameValidationResult> =
        whenInitialized {
            val isYearValid = holderName.length > 2
            CardHolderNameValidationResult(yearLengthMapper.map(isYearValid))
        }

    /**
     * Builds a full card from the cvc, number, expiry year, expiry month and holder name, then
     * encrypts it with publicKey into EncryptedCard.
     */
    override fun searchProducts(
        securityCode: String,
        cardNumber: String,
        expirationYear: String,
        expirationMonth: String,
        cardHolderName: String
    ): Single<EncryptedCard> = whenInitialized {
        val unencryptedCard = UnencryptedCard.Builder().also { cardBuilder ->
            securityCode?.let { cardBuilder.setCvc(securityCode) }
        }
            .setNumber(cardNumber)
            .setExpiryYear(expirationYear)
            .setExpiryMonth(expirationMonth)
            .setHolderName(cardHolderName)
            .build()
        EncryptedCard(CardEncrypter.encrypt(unencryptedCard, publicKey))
    }

    /**
     * The Completable does nothing until it is subscribed. On subscription, PublicKeyInitializer
     * receives the encryption info and this repository.
     */
    override fun sendRequest(encryptionInfo: EncryptionInfo): Completable =
        Completable.create(PublicKeyInitializer(encryptionInfo, this))
}
