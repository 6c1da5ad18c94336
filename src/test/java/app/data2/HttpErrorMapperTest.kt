/*
 * Sends retrofit HttpExceptions with JSON bodies through ErrorMapper.mapThrowable and checks the
 * error that comes back, together with the CrashReporter calls it triggers. The second argument of
 * mapThrowable is an optional callback that receives the parsed server errors. SavingsErrorHandler
 * is built from the same JsonReader2 and reporter and is checked on its own body.
 */
package app.data2

import ag.SavingsErrorHandler
import ag.SavingsException
import android.app.Application
import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.AuthorizationException
import app.address.error.ServerErrorsException
import app.address.error.ServerGenericException
import app.module.CrashReporter
import be.dralera.core.errors.ServerUnavailableHttpException
import be.dralera.core.model.retrofit.response.ServerError
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

/**
 * A failed call becomes the app's error by the reasonCode of its JSON body, or by its HTTP status
 * when the body has none or the status is 500 or above. Robolectric only supplies the Resources
 * that JsonReader2 asks for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpErrorMapperTest {

    /**
     * The list is rebuilt for each test, so counts such as reported.size are per test.
     */
    private val reported = mutableListOf<Throwable>()
    private val crashReporter = object : CrashReporter {
        override fun setCustomKey(key: String, value: String) {}
        override fun log(message: String) {}
        override fun recordException(throwable: Throwable) { reported += throwable }
        override fun setUserId(userId: String) {}
    }
    private val mapper = ErrorMapper(JsonReader2(Gson(), RuntimeEnvironment.getApplication().resources), crashReporter)

    /**
     * The default body {} has no reasonCode, so the HTTP status alone decides the outcome.
     */
    private fun http(code: Int, body: String = "{}") =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun withoutAReasonCodeTheStatusDecides() {
        // Without a reasonCode, 401 becomes AuthorizationException, while 404 comes back as the
        // same object with nothing reported.
        assertTrue(mapper.mapThrowable(http(401), null) is AuthorizationException)
        val notFound = http(404)
        assertSame(notFound, mapper.mapThrowable(notFound, null))
        assertTrue(reported.isEmpty())

        // A 503 becomes a CauseException, but not its ServerGenericException subtype. A
        // ServerUnavailableHttpException carrying 503 is reported.
        val unavailable = mapper.mapThrowable(http(503), null)
        assertTrue(unavailable is AppException.CauseException && unavailable !is ServerGenericException)
        assertEquals(503, (reported.single() as ServerUnavailableHttpException).httpCode)

        // Only 500 to 504 count as an unavailable server.
        val gatewayVersion = http(505)
        // A 505 comes back as the same object, and the report count stays at the one from the 503.
        assertSame(gatewayVersion, mapper.mapThrowable(gatewayVersion, null))
        assertEquals(1, reported.size)
    }

    @Test
    fun aServerFailureIgnoresItsBody() {
        // At status 500 the body's reasonCode is not read, so no ApiException is produced.
        val error = mapper.mapThrowable(http(500, """{"reasonCode":"storeDeactivated"}"""), null)
        assertTrue(error is AppException.CauseException && error !is ApiException)
    }

    @Test
    fun genericAndValidationBodiesCarryTheirServerErrors() {
        // The %s slot receives the reasonCode, so one errors array serves both the generic and the
        // validation case.
        val body = """{"reasonCode":"%s","errors":[{"message":"Too long","reason":"maxLength","subject":"street","type":"ValidationError"}]}"""
        // The fourth ServerError field has no JSON counterpart here and is expected to parse as
        // null.
        val expected = listOf(ServerError("Too long", "maxLength", "street", null, "ValidationError"))
        var passed: List<ServerError>? = null

        // The callback receives the same list the exception carries, and statusCode keeps the
        // response's 400.
        val generic = mapper.mapThrowable(http(400, body.format("genericError"))) { passed = it } as ServerGenericException
        assertEquals(expected, generic.errors)
        assertEquals(expected, passed)
        assertEquals(400, generic.statusCode)

        val validation = mapper.mapThrowable(http(422, body.format("validationError")), null) as ServerErrorsException
        assertEquals(expected, validation.errors)

        // A body without an errors array yields an empty list, not null.
        val unknown = mapper.mapThrowable(http(400, """{"reasonCode":"unknownError"}"""), null) as ServerGenericException
        assertTrue(unknown.errors.isEmpty())
    }

    @Test
    fun anyOtherReasonCodeIsAnApiErrorWithStatus400() {
        val cause = http(409, """{"reasonCode":"loyaltyAccountIsLocked","message":"Try again later"}""")
        val error = mapper.mapThrowable(cause, null) as ApiException
        // The response said 409, yet the resulting ApiException carries 400 together with the
        // reason, the message and the original exception as cause.
        assertEquals(ApiException(400, "loyaltyAccountIsLocked", "Try again later", cause), error)
    }

    @Test
    fun aSavingsErrorWithoutCategoriesCarriesNone() {
        val savings = SavingsErrorHandler(JsonReader2(Gson(), RuntimeEnvironment.getApplication().resources), crashReporter)
        // A body without savingCategories leaves an empty list on the SavingsException.
        val error = savings.mapThrowable(http(400, """{"reasonCode":"benefitNotAvailableForLoyaltyProfile","message":"No benefit"}"""), null)
        assertTrue((error as SavingsException).savingCategories.isEmpty())
    }

    @Test
    fun aFailureWithoutAResponseStaysAsItIs() {
        val offline = java.net.UnknownHostException("no network")
        // A failure with no HTTP response is returned as the same object.
        assertSame(offline, mapper.mapThrowable(offline, null))
    }
}
