// Stand-in for the Firebase In-App Messaging SDK, which no registry serves: names the campaign of a message.
package com.google.firebase.inappmessaging.model

class CampaignMetadata(val campaignId: String, val campaignName: String, val isTestMessage: Boolean)
