// Stand-in for the Firebase In-App Messaging SDK, which no registry serves: a trigger asks the campaign server for its messages, which show over the resumed activity.
package com.google.firebase.inappmessaging

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.firebase.inappmessaging.model.CampaignMetadata
import com.google.firebase.inappmessaging.model.InAppMessage
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Collections
import org.json.JSONObject

/**
 * The campaigns live on the server that the system property "firebase.inappmessaging.endpoint"
 * names (the backend stand-in on this machine); without it no message is fetched. A triggered
 * event ("on_points_nl": the trigger and the language) fetches the campaigns that the server
 * serves for it; each message shows as a dialog over the resumed activity until the user taps its
 * button (a click) or cancels it, after which its campaign does not show again in this process. A message whose activity pauses first shows again over
 * the next resumed one, as the SDK's display does. Impression and click listeners are told, and the
 * server hears of each impression.
 */
class FirebaseInAppMessaging private constructor() {

    val triggeredEvents: MutableList<String> = Collections.synchronizedList(ArrayList())

    private val impressionListeners = Collections.synchronizedList(ArrayList<FirebaseInAppMessagingImpressionListener>())

    private val clickListeners = Collections.synchronizedList(ArrayList<FirebaseInAppMessagingClickListener>())

    private class Message(val campaign: CampaignMetadata, val title: String, val body: String, val button: String) {
        val inAppMessage = InAppMessage(campaign)
        var shown = false
    }

    private val main = Handler(Looper.getMainLooper())
    // Main thread only: the messages waiting or showing, the resumed activity and the open dialog.
    private val pending = ArrayList<Message>()
    private val closed = HashSet<String>()
    private var resumed: Activity? = null
    private var dialog: AlertDialog? = null
    private var application: Application? = null

    fun triggerEvent(eventName: String) {
        triggeredEvents.add(eventName)
        attach()
        val endpoint = System.getProperty("firebase.inappmessaging.endpoint") ?: return
        Thread {
            val messages = runCatching { fetch(endpoint, eventName) }.getOrDefault(emptyList())
            main.post {
                messages.filter { message -> message.campaign.campaignId !in closed && pending.none { it.campaign.campaignId == message.campaign.campaignId } }
                    .forEach { pending.add(it) }
                showNext()
            }
        }.start()
    }

    fun addImpressionListener(listener: FirebaseInAppMessagingImpressionListener) {
        impressionListeners.add(listener)
    }

    fun addClickListener(listener: FirebaseInAppMessagingClickListener) {
        clickListeners.add(listener)
    }

    private fun fetch(endpoint: String, eventName: String): List<Message> {
        val address = endpoint.trimEnd('/') + "/firebase/inappmessaging/messages?event=" + URLEncoder.encode(eventName, "UTF-8")
        val connection = URL(address).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != 200) return emptyList()
            val messages = JSONObject(connection.inputStream.reader().readText()).getJSONArray("messages")
            return (0 until messages.length()).map { index ->
                val message = messages.getJSONObject(index)
                Message(
                    CampaignMetadata(message.getString("campaignId"), message.getString("campaignName"), false),
                    message.getString("title"), message.getString("body"), message.getString("button")
                )
            }
        } finally {
            connection.disconnect()
        }
    }

    private fun reportImpression(endpoint: String, campaignId: String) = Thread {
        runCatching {
            val address = endpoint.trimEnd('/') + "/firebase/inappmessaging/impressions/" + URLEncoder.encode(campaignId, "UTF-8")
            val connection = URL(address).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.responseCode
            connection.disconnect()
        }
    }.start()

    private fun showNext() {
        val activity = resumed ?: return
        if (dialog != null) return
        val message = pending.firstOrNull() ?: return
        dialog = AlertDialog.Builder(activity)
            .setTitle(message.title)
            .setMessage(message.body)
            .setPositiveButton(message.button) { _, _ ->
                clickListeners.toList().forEach { it.messageClicked(message.inAppMessage) }
                finish(message)
            }
            .setOnCancelListener { finish(message) }
            .show()
        if (!message.shown) {
            message.shown = true
            impressionListeners.toList().forEach { it.impressionDetected(message.inAppMessage) }
            System.getProperty("firebase.inappmessaging.endpoint")?.let { reportImpression(it, message.campaign.campaignId) }
        }
    }

    private fun finish(message: Message) {
        pending.remove(message)
        closed.add(message.campaign.campaignId)
        dialog = null
        showNext()
    }

    /** Follows the resumed activity of the process's application, once per application. */
    @Synchronized
    private fun attach() {
        val current = runCatching {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
        }.getOrNull() ?: return
        if (current === application) return
        application = current
        // The new application's activity may already have resumed before this runs.
        main.post { pending.clear(); closed.clear(); if (resumed?.application !== current) resumed = null; dialog = null }
        current.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                resumed = activity
                showNext()
            }

            override fun onActivityPaused(activity: Activity) {
                if (resumed === activity) resumed = null
                // The message stays waiting for the next resumed activity.
                dialog?.setOnCancelListener(null)
                dialog?.dismiss()
                dialog = null
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    companion object {
        private val instance = FirebaseInAppMessaging()

        @JvmStatic
        fun getInstance(): FirebaseInAppMessaging = instance.also { it.attach() }
    }
}
