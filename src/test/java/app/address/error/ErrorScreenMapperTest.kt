/*
 * Runs ErrorMapper.map over many throwables and checks which ErrorItem comes back inside an
 * ErrorScreenException. assertSame means the exact configured screen object must be returned
 * unless a stored card changes it. A recording CrashReporter collects recordException calls, which
 * separates reported IO failures from silent connection failures. The card case needs interfaces
 * the mapper reads, and these are built with java.lang.reflect.Proxy, answering by method name.
 * Passing nulls for those dependencies leaves the three base screens unchanged.
 */
package app.address.error

import app.loyalty.card.CachedCardStore
import app.module.CrashReporter
import app.platform.StringProvider
import app.storage.KeyValueStorage
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.core.module.R
import com.google.gson.JsonSyntaxException
import io.reactivex.exceptions.CompositeException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Proxy
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Every failure lands on one of three error screens (network, generic, server) or stays unknown;
 * with a stored loyalty card the screen also shows the card.
 */
class ErrorScreenMapperTest {

    private val generic = ErrorItem(type = "generic")
    private val server = ErrorItem(type = "server")
    private val network = ErrorItem(type = "network")
    /**
     * JUnit 4 creates a new test instance per test method, so each test starts with an empty list.
     */
    private val reported = mutableListOf<Throwable>()
    private val crashReporter = object : CrashReporter {
        override fun setCustomKey(key: String, value: String) {}
        override fun log(message: String) {}
        override fun recordException(throwable: Throwable) { reported += throwable }
        override fun setUserId(userId: String) {}
    }
    /**
     * After the three screens, the four nulls leave out the card store, one further dependency,
     * the flag storage and the strings.
     */
    private val mapper = ErrorMapper(generic, server, network, null, null, null, null, crashReporter)

    /**
     * Response.error with a status code builds its own raw response and rejects codes below 400.
     */
    private fun http(code: Int) = HttpException(Response.error<Any>(code, "{}".toResponseBody(null)))

    /**
     * The cast throws ClassCastException when map returns anything other than a screen, so a wrong
     * kind fails the test.
     */
    private fun screenOf(throwable: Throwable) = (mapper.map(throwable) as AppException.ErrorScreenException).errorItem

    /** An interface stand-in that answers only the named members. */
    private inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T {
        // Answers are keyed by method name alone, so overloads share one answer. Any unnamed
        // method returns null, which would throw if its return type is primitive.
        val byName = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            byName[method.name]
        } as T
    }

    @Test
    fun connectionFailuresShowTheNetworkScreenUnreported() {
        // JsonSyntaxException is grouped with the connection failures here.
        listOf(UnknownHostException(), java.net.ConnectException(), SocketTimeoutException(), JsonSyntaxException("x"))
            .forEach { assertSame(network, screenOf(it)) }
        // None of the four connection failures reaches the crash reporter.
        assertTrue(reported.isEmpty())
    }

    @Test
    fun clientAndValidationFailuresShowTheGenericScreen() {
        // The throwable's toString is the assertion message, so a failure names the input that got
        // the wrong screen.
        listOf(
            http(400), http(499), ApiException(400, "storeDeactivated"), AuthorizationException("expired"),
            ServerGenericException(null, emptyList()), ServerErrorsException(http(422), emptyList()),
            AppException.ClientValidationException(emptyList())
        ).forEach { assertSame(it.toString(), generic, screenOf(it)) }
    }

    @Test
    fun serverFailuresShowTheServerScreen() {
        listOf(http(500), http(503), AppException.CauseException("down"))
            .forEach { assertSame(it.toString(), server, screenOf(it)) }
    }

    @Test
    fun otherIoFailuresShowTheNetworkScreenAndAreReported() {
        // An IOException counts whether it is thrown directly or carried as the cause of another
        // exception.
        val io = IOException("reset")
        val wrapped = RuntimeException(IOException("closed"))
        assertSame(network, screenOf(io))
        assertSame(network, screenOf(wrapped))
        // Both failures are reported, in call order.
        assertEquals(listOf(io, wrapped), reported)

        val bug = IllegalStateException("bug")
        // A failure of no known kind gets no screen. It comes back as UnknownException with the
        // original as its cause.
        val unknown = mapper.map(bug) as AppException.UnknownException
        assertSame(bug, unknown.cause)
    }

    @Test
    fun aCompositeFailureIsMappedByItsFirstError() {
        // Only the first error, the 502, decides the screen, so the UnknownHostException after it
        // is ignored.
        assertSame(server, screenOf(CompositeException(http(502), UnknownHostException())))
    }

    @Test
    fun aStoredCardIsShownWithItsNumberInTheCardPattern() {
        val card = fake<CachedCardStore>("hasCardId" to true, "getCardId" to "022001122", "getImagePath" to "/cards/barcode.png")
        val strings = object : StringProvider {
            // Only the card-number pattern has real text. Digits fill the X slots in order, so
            // 022001122 in XXX XX XX XX becomes 022 00 11 22.
            override fun getString(stringId: Int) = if (stringId == R.string.my_loyalty_card_number_format_pattern) "XXX XX XX XX" else "?"
            override fun getStringArray(stringArrayId: Int): Array<String> = emptyArray()
            override fun getFormattedString(stringId: Int, vararg args: Any) = getString(stringId)
            override fun getText(stringId: Int): CharSequence = getString(stringId)
        }
        // Every getValue call on this storage answers "true".
        val flags = fake<KeyValueStorage>("getValue" to "true")
        val withCard = ErrorMapper(generic, server, network, card, null, flags, strings, crashReporter)

        // The network screen keeps its type, but with a card it takes the loyalty title and
        // message and gets metaData holding the barcode path and the formatted number.
        val item = (withCard.map(UnknownHostException()) as AppException.ErrorScreenException).errorItem
        assertEquals("network", item.type)
        assertEquals(R.string.loyalty_error_title, item.title)
        assertEquals(R.string.loyalty_error_description, item.message)
        assertEquals(mapOf("META_LOYALTY_BARCODE_PATH" to "/cards/barcode.png", "META_LOYALTY_CARD_NUMBER" to "022 00 11 22"), item.metaData)
        assertEquals(true, item.isMykonosRebrandingAvailable)

        // Without the stored "true" flag the old labels stay; without a card the screen is unchanged.
        val oldLabels = ErrorMapper(generic, server, network, card, null, fake<KeyValueStorage>(), strings, crashReporter)
        // This storage answers null to every lookup, and the flag comes out false rather than
        // null.
        assertFalse((oldLabels.map(http(404)) as AppException.ErrorScreenException).errorItem.isMykonosRebrandingAvailable!!)
        val noCard = ErrorMapper(generic, server, network, fake<CachedCardStore>("hasCardId" to false), null, flags, strings, crashReporter)
        // When hasCardId is false, the very same generic screen object comes back untouched.
        assertSame(generic, (noCard.map(http(404)) as AppException.ErrorScreenException).errorItem)
    }
}
