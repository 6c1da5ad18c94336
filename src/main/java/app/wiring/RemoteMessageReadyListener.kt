/*
 * Passes an incoming Firebase RemoteMessage to the push message manager once the push module
 * reports that it is ready.
 */
package app.wiring

import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class RemoteMessageReadyListener(
    private val remoteMessage: RemoteMessage
) : PushModuleReadyListener {
    override fun ready(mi: ModuleInterface) {
        // The generic callback does nothing extra and keeps the interface's default behaviour.
        super.ready(mi)
    }

    /**
     * Only the push-specific callback delivers the stored message.
     */
    override fun ready(pmi: PushModuleInterface) {
        pmi.pushMessageManager.handleMessage(remoteMessage)
    }

}
