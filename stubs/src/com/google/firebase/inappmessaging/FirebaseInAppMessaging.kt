// Stand-in for the Firebase In-App Messaging SDK, which no registry serves: triggers are recorded, no message is ever fetched or shown.
package com.google.firebase.inappmessaging

import java.util.Collections

/**
 * No campaigns exist without the backend, so no listener is ever called; the trigger names are
 * kept so that a test can see which triggers the app fired.
 */
class FirebaseInAppMessaging private constructor() {

    val triggeredEvents: MutableList<String> = Collections.synchronizedList(ArrayList())

    private val impressionListeners = Collections.synchronizedList(ArrayList<FirebaseInAppMessagingImpressionListener>())

    private val clickListeners = Collections.synchronizedList(ArrayList<FirebaseInAppMessagingClickListener>())

    fun triggerEvent(eventName: String) {
        triggeredEvents.add(eventName)
    }

    fun addImpressionListener(listener: FirebaseInAppMessagingImpressionListener) {
        impressionListeners.add(listener)
    }

    fun addClickListener(listener: FirebaseInAppMessagingClickListener) {
        clickListeners.add(listener)
    }

    companion object {
        private val instance = FirebaseInAppMessaging()

        @JvmStatic
        fun getInstance(): FirebaseInAppMessaging = instance
    }
}
