/*
 * Callback contract for receiving a deep link payload as a message.
 */
package app.listener4

import deeplink.DeepLinkData

interface MessageListener {
    fun onMessage(data: DeepLinkData)
}
