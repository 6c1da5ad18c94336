// Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: told when the customer-data module can be used.
package com.salesforce.marketingcloud.sfmcsdk.modules.cdp

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener

interface CdpModuleReadyListener : ModuleReadyListener {
    override fun ready(module: ModuleInterface) {
        if (module is CdpModuleInterface) ready(module)
    }

    fun ready(cdpModule: CdpModuleInterface)
}
