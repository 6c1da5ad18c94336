/*
 * Checks SecurityCodeValidator against an anonymous ProductRemoteSource. Its fetchProduct records
 * the code it is asked about and answers with a fixed CvvValidationResult code. A code that is not
 * required yields nothing, and a missing required code yields the empty error without a fetch. Any
 * other code is sent to fetchProduct, whose result maps to the empty error, the invalid error or
 * no value.
 */
package app.payment.validation

import app.remote.ProductRemoteSource
import card.validation.CardHolderNameValidationResult
import card.validation.CardNumberValidationResult
import card.validation.CvcData
import card.validation.CvvValidationResult
import card.validation.ExpirationDateValidationResult
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import validation.fields.InvalidField

class SecurityCodeValidatorTest {

    private val empty = InvalidField("cvc", "empty", 1)
    private val invalid = InvalidField("cvc", "invalid", 2)
    /**
     * Codes that reached fetchProduct, in call order; the other three source methods throw, so any
     * call to them fails the test.
     */
    private val checked = mutableListOf<String>()

    private fun validator(code: Int) = SecurityCodeValidator(empty, invalid, object : ProductRemoteSource {
        override fun fetchProduct(productId: String): Single<CvvValidationResult> {
            checked += productId
            return Single.just(CvvValidationResult(code))
        }

        override fun fetchProductSummary(productId: String): Single<CardHolderNameValidationResult> = throw AssertionError()
        override fun fetchProductVariant(productId: String, variantId: String): Single<ExpirationDateValidationResult> = throw AssertionError()
        override fun observeProduct(productId: String): Single<List<CardNumberValidationResult>> = throw AssertionError()
    })

    @Test
    fun codeThatIsNotRequiredIsNotChecked() {
        // Code 2 would be invalid, yet a code that is not required completes with no value and
        // never reaches fetchProduct.
        validator(2).execute(CvcData("12", required = false)).test().assertNoValues().assertComplete()
        assertEquals(emptyList<String>(), checked)
    }

    @Test
    fun missingCodeIsReportedEmptyWithoutAskingTheServer() {
        // A null code that is required gives the empty error before any fetch.
        validator(0).execute(CvcData(null, required = true)).test().assertValue(empty)
        assertEquals(emptyList<String>(), checked)
    }

    @Test
    fun serverCodesMapToTheFieldErrors() {
        // Code 2 maps to invalid and code 4 to empty, while code 1 completes with no error
        // emitted.
        validator(2).execute(CvcData("123", required = true)).test().assertValue(invalid)
        validator(4).execute(CvcData("123", required = true)).test().assertValue(empty)
        validator(1).execute(CvcData("123", required = true)).test().assertNoValues().assertComplete()
        // Each execute fetches once, always with the code that was entered.
        assertEquals(listOf("123", "123", "123"), checked)
    }
}
