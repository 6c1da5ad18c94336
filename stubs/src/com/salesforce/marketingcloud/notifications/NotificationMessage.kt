// Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: the content of one marketing push.
package com.salesforce.marketingcloud.notifications

class NotificationMessage(
    val title: String?,
    val alert: String,
    val url: String?,
    val customKeys: Map<String, String>
)
