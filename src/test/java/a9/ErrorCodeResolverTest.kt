/*
 * Checks two resolvers against the same failures. ErrorCodeResolver gives a numeric kind and
 * ErrorMessageKeyResolver gives a string key. The http helper builds real retrofit failures, so
 * status ranges can be probed at their edges. One instance of each resolver serves every test.
 */
package a9

import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.AuthorizationException
import app.address.error.MessageException
import app.address.error.ServerGenericException
import be.dralera.core.model.retrofit.response.ServerError
import io.reactivex.exceptions.CompositeException
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException

/**
 * Screens pick their error text by a code for the kind of failure (0 validation, 1 server,
 * 2 connectivity, 3 unknown, 4 generic, 5 message) and by a message key for the server's reason.
 */
class ErrorCodeResolverTest {

    private val codes = ErrorCodeResolver()
    private val keys = ErrorMessageKeyResolver()

    /**
     * Wraps a raw okhttp response with the given status in a retrofit HttpException.
     * Response.error rejects successful responses, so only non-2xx codes such as 302 or 4xx can be
     * passed.
     */
    private fun http(code: Int): HttpException {
        val raw = okhttp3.Response.Builder().code(code).message("status").protocol(Protocol.HTTP_1_1)
            .request(Request.Builder().url("https://localhost/").build()).build()
        return HttpException(Response.error<Any>("{}".toResponseBody(null), raw))
    }

    @Test
    fun httpStatusRangesGiveValidationServerOrGeneric() {
        // Each range is probed at both ends: 400 and 499 give 0, and 500 and 599 give 1. A 302
        // falls in neither range and gives 4.
        assertEquals(0, codes.resolveErrorCode(http(400)))
        assertEquals(0, codes.resolveErrorCode(http(499)))
        assertEquals(1, codes.resolveErrorCode(http(500)))
        assertEquals(1, codes.resolveErrorCode(http(599)))
        assertEquals(4, codes.resolveErrorCode(http(302)))
    }

    @Test
    fun appErrorsGiveTheirKind() {
        // RetalixException resolves as validation (0) but CauseException as server (1), though
        // both are AppException subclasses. A java.lang.Error such as UnknownError gives 3, while
        // an ordinary IllegalStateException gives 4.
        assertEquals(5, codes.resolveErrorCode(MessageException("shown as is")))
        assertEquals(2, codes.resolveErrorCode(ConnectException()))
        assertEquals(0, codes.resolveErrorCode(ApiException(400, "storeDeactivated")))
        assertEquals(0, codes.resolveErrorCode(AuthorizationException()))
        assertEquals(0, codes.resolveErrorCode(AppException.RetalixException("down", null)))
        assertEquals(1, codes.resolveErrorCode(AppException.CauseException("down")))
        assertEquals(3, codes.resolveErrorCode(UnknownError()))
        assertEquals(4, codes.resolveErrorCode(IllegalStateException()))
    }

    @Test
    fun aCompositeIsResolvedByItsFirstError() {
        // ConnectException comes first and yields 2, even though the 500 after it alone would
        // yield 1.
        assertEquals(2, codes.resolveErrorCode(CompositeException(ConnectException(), http(500))))
    }

    @Test
    fun reasonCodesShareMessageKeys() {
        // Two different loyalty reason codes map to one key. An unlisted reason such as
        // somethingNew, or a failure with no reason at all, falls back to unknownError.
        assertEquals("loyaltyCardInvalidError", keys.resolveMessageKey(ApiException(400, "loyaltyCardIdNotEqualBonusCard")))
        assertEquals("loyaltyCardInvalidError", keys.resolveMessageKey(ApiException(400, "loyaltyCardNotValidOrNotActive")))
        assertEquals("thirdPartyError", keys.resolveMessageKey(ApiException(400, "clpeNotEnoughPrivilege")))
        assertEquals("campaignNotFoundError", keys.resolveMessageKey(ApiException(400, "digitalStampsCampaignNotFound")))
        assertEquals("unknownError", keys.resolveMessageKey(ApiException(400, "somethingNew")))
        assertEquals("unknownError", keys.resolveMessageKey(ConnectException()))
    }

    @Test
    fun deniedAccessIsAThirdPartyErrorUnlessTheStatusIs400() {
        val denied = listOf(ServerError(message = "denied", type = "AccessDeniedError"))
        // The same AccessDeniedError list gives thirdPartyError at status 403 but unknownError at
        // 400, so the key depends on both the error type and the status.
        assertEquals("thirdPartyError", keys.resolveMessageKey(ServerGenericException(http(403), denied)))
        assertEquals("unknownError", keys.resolveMessageKey(ServerGenericException(http(400), denied)))
    }
}
