// Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: the outcome of configuring the unified SDK.
package com.salesforce.marketingcloud.sfmcsdk

class InitializationStatus(val status: Int) {
    companion object {
        const val SUCCESS = 1
    }
}
