// Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: recognises and takes in marketing pushes.
package com.salesforce.marketingcloud.messages.push

import com.google.firebase.messaging.RemoteMessage
import java.util.Collections

/**
 * A push is the SDK's when its data carries the "_m" message id key. Handled pushes are only
 * counted: the stand-in shows no notification.
 */
class PushMessageManager {

    val handledMessages: MutableList<Map<String, String>> = Collections.synchronizedList(ArrayList())

    fun handleMessage(message: RemoteMessage): Boolean {
        if (!isMarketingCloudPush(message)) return false
        handledMessages.add(HashMap(message.data))
        return true
    }

    companion object {
        @JvmStatic
        fun isMarketingCloudPush(message: RemoteMessage): Boolean = message.data.containsKey("_m")
    }
}
