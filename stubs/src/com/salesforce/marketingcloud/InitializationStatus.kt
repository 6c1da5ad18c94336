// Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: the outcome of the legacy SDK's initialisation.
package com.salesforce.marketingcloud

class InitializationStatus(val isUsable: Boolean)
