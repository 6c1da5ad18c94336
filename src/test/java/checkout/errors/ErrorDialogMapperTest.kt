/*
 * Checks how ErrorDialogMapper turns an ApiException's reason into an AppException. A known reason
 * gets title and message strings, the minimum-amount reason keeps only its code, and an unknown
 * reason becomes an UnknownException.
 */
package checkout.errors

import app.address.error.ApiException
import app.address.error.AppException
import app.platform.StringProvider
import be.dralera.feature.payment.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ErrorDialogMapperTest {

    private val strings = object : StringProvider {
        // Each string is text- plus its id, so the assertions can tell which resource was picked
        // without loading Android resources.
        override fun getString(stringId: Int) = "text-$stringId"
        override fun getStringArray(stringArrayId: Int): Array<String> = emptyArray()
        // Format arguments are dropped, so formatted strings read the same as plain ones here.
        override fun getFormattedString(stringId: Int, vararg args: Any) = getString(stringId)
        override fun getText(stringId: Int): CharSequence = getString(stringId)
    }
    private val mapper = ErrorDialogMapper(strings)

    @Test
    fun knownReasonGivesItsDialogTextsAndKeepsTheCode() {
        val error = mapper.toErrorDialog(ApiException(400, "storeDeactivated")) as AppException.PlaceOrderException
        assertEquals("text-${R.string.order_summary_error_store_deactivated_title}", error.title)
        assertEquals("text-${R.string.order_summary_error_store_deactivated_message}", error.message)
        assertEquals("storeDeactivated", error.reason)
    }

    @Test
    fun minimumAmountKeepsOnlyTheCodeForTheCallerToExplain() {
        val error = mapper.toErrorDialog(ApiException(400, "minimumAmountHasNotBeenReached")) as AppException.PlaceOrderException
        // The title is null; only the reason is kept for the caller.
        assertNull(error.title)
        assertEquals("minimumAmountHasNotBeenReached", error.reason)
    }

    @Test
    fun unknownReasonFallsBackToAnUnknownError() {
        // Status 500 with an unlisted reason.
        assertTrue(mapper.toErrorDialog(ApiException(500, "somethingNew")) is AppException.UnknownException)
    }
}
