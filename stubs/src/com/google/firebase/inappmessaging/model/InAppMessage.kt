// Stand-in for the Firebase In-App Messaging SDK, which no registry serves: a message and the campaign it belongs to.
package com.google.firebase.inappmessaging.model

open class InAppMessage(val campaignMetadata: CampaignMetadata?)
