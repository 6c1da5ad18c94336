/*
 * Passes a module to a push-ready listener by casting it to the push module interface, so any
 * module of another type makes the cast throw ClassCastException.
 */
package pushmodule

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

object PushModuleReadyNotifier {

    @JvmStatic
    fun notifyReady(
        listener: PushModuleReadyListener,
        module: ModuleInterface
    ) {
        listener.ready(module as PushModuleInterface)
    }
}
