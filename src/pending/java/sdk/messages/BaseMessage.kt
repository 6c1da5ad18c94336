package sdk.messages

import java.util.Locale
import org.json.JSONObject
import sdk.fields.MessageField
import sdk.json.JsonSerializable
import sdk.protocol.MessageType
import sdk.strings.EncodedStrings
import sdk.transaction.TransactionIds

/**
 * Base class for a message that can be sent over the 3DS protocol.
 * All protocol messages extend this class and provide their JSON form.
 *
 * @property sdkCounterAToS Counter written to the SDK A-to-S counter field of the message
 * @property threeDSRequestorAppUrl Optional requestor app URL, added to the JSON only when set
 */
abstract class BaseMessage internal constructor(
    val messageType: MessageType,
    val transactionIds: TransactionIds,
    val messageVersion: String?,
    val threeDSRequestorAppUrl: String?
) : JsonSerializable {

    /**
     * Read only when toJson runs, so it must be set before serialising; it defaults to 0.
     */
    var sdkCounterAToS = 0

    abstract fun expectsChallenge(): Boolean

    /**
     * Subclasses call this first and then add their own fields to the returned object.
     */
    open override fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put(MessageField.MESSAGE_TYPE.key, messageType.value)
        // With org.json, putting null removes the key, so a null version or ID leaves that field
        // out.
        jsonObject.put(MessageField.MESSAGE_VERSION.key, messageVersion)
        jsonObject.put(
            MessageField.THREEDS_SERVER_TRANSACTION_ID.key,
            transactionIds.threeDsServerTransactionId
        )
        jsonObject.put(
            MessageField.ACS_TRANSACTION_ID.key,
            transactionIds.acsTransactionId
        )
        jsonObject.put(
            MessageField.SDK_TRANSACTION_ID.key,
            transactionIds.sdkTransactionId
        )
        // Locale.ROOT keeps the formatted digits the same on every device locale.
        jsonObject.put(
            MessageField.SDK_COUNTER_A_TO_S.key,
            String.format(
                Locale.ROOT, EncodedStrings.decode(-900879330049124L),
                sdkCounterAToS
            )
        )
        // putOpt skips the key entirely when the URL is null.
        jsonObject.putOpt(MessageField.THREEDS_REQUESTOR_APP_URL.key, threeDSRequestorAppUrl)
        return jsonObject
    }

}
