// Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: told when the push module can be used.
package com.salesforce.marketingcloud.sfmcsdk.modules.push

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener

interface PushModuleReadyListener : ModuleReadyListener {
    override fun ready(module: ModuleInterface) {
        if (module is PushModuleInterface) ready(module)
    }

    fun ready(pushModule: PushModuleInterface)
}
