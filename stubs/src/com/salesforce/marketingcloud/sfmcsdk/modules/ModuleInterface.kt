// Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: a module of the unified SDK.
package com.salesforce.marketingcloud.sfmcsdk.modules

interface ModuleInterface
