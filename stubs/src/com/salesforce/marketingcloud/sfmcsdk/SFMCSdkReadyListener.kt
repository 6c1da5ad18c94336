// Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: told when the unified SDK can be used.
package com.salesforce.marketingcloud.sfmcsdk

fun interface SFMCSdkReadyListener {
    fun ready(sdk: SFMCSdk)
}
