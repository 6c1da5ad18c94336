/*
 * Immutable 3DS protocol error event that returns the transaction id, error message and details it
 * was built with through the interface getters.
 */
package sdk.events

import com.adyen.threeds2.ErrorMessage
import com.adyen.threeds2.ProtocolErrorEvent
import sdk.strings.EncodedStrings

internal class ProtocolErrorEventImpl(
    private val sdkTransactionId: String?,
    private val errorMessage: ErrorMessage,
    private val additionalDetails: String
) : ProtocolErrorEvent {
    override fun getSDKTransactionID(): String? {
        return sdkTransactionId
    }

    override fun getErrorMessage(): ErrorMessage {
        return errorMessage
    }

    override fun getAdditionalDetails(): String {
        return additionalDetails
    }

    /**
     * Joins decoded fragments around the id and error message; a null id prints as "null", then
     * trimIndent strips common indentation.
     */
    override fun toString(): String = (
        EncodedStrings.decode(-925708535987300L) +
            sdkTransactionId +
            EncodedStrings.decode(-925901809515620L) +
            errorMessage +
            EncodedStrings.decode(-926022068599908L)
        ).trimIndent()
}
