/*
 * Builds the 3DS error message by extending the base message JSON with the protocol error's code
 * and description, two fixed decoded values for component and message type, and the optional
 * detail text. It never expects a challenge.
 */
package sdk.messages

import org.json.JSONObject
import sdk.fields.MessageField
import sdk.protocol.MessageType
import sdk.protocol.ProtocolError
import sdk.strings.EncodedStrings
import sdk.transaction.TransactionIds

/**
 * Class responsible for creating an Error message, and providing it in JSON form
 */
internal class ErrorChallengeMessage constructor(
    private val error: ProtocolError,
    transactionIds: TransactionIds,
    private val errorDetail: String?,
    messageVersion: String?,
    threeDSRequestorAppUrl: String?
) : BaseMessage(MessageType.ERROR, transactionIds, messageVersion, threeDSRequestorAppUrl) {

    override fun toJson(): JSONObject {
        val jsonObject = super.toJson()

        jsonObject.put(MessageField.ERROR_CODE.key, error.code)
        jsonObject.put(MessageField.ERROR_COMPONENT.key, EncodedStrings.decode(-900698941422692L))
        jsonObject.put(
            MessageField.ERROR_DESCRIPTION.key,
            error.description
        )
        jsonObject.put(MessageField.ERROR_MESSAGE_TYPE.key, EncodedStrings.decode(-900707531357284L))
        // With a null errorDetail, put removes the key, so the detail field is absent rather than
        // written as null.
        jsonObject.put(
            MessageField.ERROR_DETAIL.key,
            errorDetail
        )

        return jsonObject
    }

    override fun expectsChallenge(): Boolean = false

}
