// Stand-in for the Firebase In-App Messaging SDK, which no registry serves: told when a message is clicked.
package com.google.firebase.inappmessaging

import com.google.firebase.inappmessaging.model.InAppMessage

fun interface FirebaseInAppMessagingClickListener {
    fun messageClicked(inAppMessage: InAppMessage)
}
