// Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: told when a module can be used.
package com.salesforce.marketingcloud.sfmcsdk.modules

interface ModuleReadyListener {
    fun ready(module: ModuleInterface) {}
}
