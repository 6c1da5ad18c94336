/*
 * Hands a generic SDK module to a CDP ready listener after casting it; a module of another type
 * throws ClassCastException.
 */
package app.cdp

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.cdp.CdpModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.cdp.CdpModuleReadyListener

fun notifyReady(listener: CdpModuleReadyListener, module: ModuleInterface) {
    listener.ready(module as CdpModuleInterface)
}
