// Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: the customer-data module.
package com.salesforce.marketingcloud.sfmcsdk.modules.cdp

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface

interface CdpModuleInterface : ModuleInterface
