// Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: a custom analytics event.
package com.salesforce.marketingcloud.sfmcsdk.components.events

class Event(val name: String, val attributes: Map<String, Any?>)
