/*
 * Builds the 3DS challenge request on top of the shared base message fields. Challenge data is
 * merged into the JSON, except that an ExtensionChallengeData at V2_1_0 or V2_2_0 is replaced by a
 * single flag field. Extensions registered in init are then written as an array, so the map must
 * be filled before toJson runs.
 */
package sdk.messages

import com.adyen.threeds2.internal.d_2
import org.json.JSONArray
import org.json.JSONObject
import sdk.challenge.ChallengeData
import sdk.challenge.ExtensionChallengeData
import sdk.fields.MessageField
import sdk.json.JsonMerger
import sdk.protocol.MessageType
import sdk.strings.EncodedStrings
import sdk.transaction.TransactionIds

/**
 * Class responsible for creating a Challenge Request message, and providing it in JSON form
 *
 * Optionally accepts challenge data and an optional `whitelistingData` String.
 */
internal class ChallengeRequestMessage @JvmOverloads constructor(
    transactionIds: TransactionIds,
    threeDSRequestorAppUrl: String? = null,
    messageVersion: String? = null,
    val challengeData: ChallengeData<*>? = null,
    private val whitelistingData: String? = null
) : BaseMessage(MessageType.CHALLENGE_REQUEST, transactionIds, messageVersion, threeDSRequestorAppUrl) {
    /**
     * Insertion-ordered, so the extension array keeps the order in which entries were added.
     */
    private val messageExtensions: MutableMap<String, MessageExtension> = LinkedHashMap()

    init {
        // Only a version string equal to V2_2_0's gets the extension; any other, including null,
        // leaves the map empty.
        if (isVersion(d_2.V2_2_0)) {
            // Challenge data of another type, or none, casts to null and yields an extension
            // without value or data.
            messageExtensions[EncodedStrings.decode(-899230062607460L)] =
                buildMessageExtension(challengeData as? ExtensionChallengeData)
        }
    }

    private fun isVersion(ver: d_2): Boolean {
        return ver.c() == messageVersion
    }

    override fun toJson(): JSONObject {
        var jsonObject = super.toJson()
        if (challengeData != null) {
            if (challengeData is ExtensionChallengeData) {
                // For example, extension data at V2_1_0 yields just the flag and no extensions,
                // while at V2_2_0 it yields the flag plus a one-element extension array.
                if (isVersion(d_2.V2_1_0) || isVersion(d_2.V2_2_0)) {
                    jsonObject.put(
                        EncodedStrings.decode(-899294487116900L),
                        ExtensionChallengeData.flag
                    )
                } else {
                    jsonObject = JsonMerger.merge(jsonObject, challengeData.toJson())
                }
            } else {
                jsonObject = JsonMerger.merge(jsonObject, challengeData.toJson())
            }
        }
        // putOpt skips a null whitelistingData, so the field appears only when set.
        jsonObject.putOpt(MessageField.WHITELISTING_DATA_ENTRY.key, whitelistingData)
        val messageExtension = JSONArray()
        for (entry in messageExtensions) {
            messageExtension.put(entry.value.toJson())
        }
        // Leaves the field out rather than writing an empty array.
        if (messageExtension.length() != 0) {
            jsonObject.put(MessageField.MESSAGE_EXTENSION.key, messageExtension)
        }

        return jsonObject
    }

    private fun buildMessageExtension(data: ExtensionChallengeData?): MessageExtension {
        val info = JSONObject()
        info.put(EncodedStrings.decode(-899865717767268L), EncodedStrings.decode(-899921552342116L))
        // JSONObject.put with a null value removes the key, so with no extension data only the
        // first entry stays in info.
        info.put(EncodedStrings.decode(-899934437244004L), data?.extensionValue())
        info.put(EncodedStrings.decode(-899985976851556L), data?.extensionData())
        val name = EncodedStrings.decode(-900041811426404L)
        val id = EncodedStrings.decode(-900080466132068L)
        val details = JSONObject()
        details.put(MessageField.MESSAGE_EXTENSION_VERSION.key, EncodedStrings.decode(-900144890641508L))
        details.put(MessageField.MESSAGE_EXTENSION_CHALLENGE_DATA.key, info)
        return MessageExtension(name, id, false, details)
    }

    override fun expectsChallenge(): Boolean = true
}
