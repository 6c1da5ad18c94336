/*
 * Sets up the Adobe Mobile SDK when the application initializes, then sends it lifecycle events.
 * initialize binds the Application, registers the Analytics, Identity, Lifecycle and Signal
 * extensions and starts the core. Until a stored flag says the install referrer was handled, it
 * also opens an InstallReferrerClient; the InstallReferrerListener later sets that flag through
 * this object's localStorage. onActivityCreated sends a "start" lifecycle event and onAppExit a
 * "pause" event, while onAppStart and onAppStop do nothing.
 */
package app.analytics8

import common.CommonUtils

import analytics.core.AppLifecycleHandler

import android.app.Activity
import android.app.Application

import app.module.LogSink

import app.storage.KeyValueStorage

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.InvalidInitException
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.analytics.internal.AnalyticsExtension
import com.adobe.marketing.mobile.identity.IdentityExtension
import com.adobe.marketing.mobile.lifecycle.LifecycleExtension
import com.adobe.marketing.mobile.signal.internal.SignalExtension

import com.android.installreferrer.api.InstallReferrerClient
import javax.inject.Inject

import android.util.Log
import com.adobe.marketing.mobile.ExtensionError
import com.adobe.marketing.mobile.ExtensionErrorCallback

class AnalyticsInitializer @Inject constructor(

	val logger: LogSink,
	val localStorage: KeyValueStorage

): AppLifecycleHandler {

	/**
	 * MobileCore.setApplication runs before any extension is registered or the core is started. An
	 * InvalidInitException from any call in the try block skips the remaining steps, including the
	 * referrer query, and only logs this class's simple name.
	 */
	override fun initialize(application: Application) {
		MobileCore.setApplication(application)
		try {
			MobileCore.registerExtension(AnalyticsExtension::class.java, null)
			// Only the Identity registration passes an error callback; it logs the error name as a
			// warning, and a null error is printed as "null".
			MobileCore.registerExtension(IdentityExtension::class.java, ExtensionErrorCallback<ExtensionError> { error ->
				Log.w("Identity", "There was an error when registering the UserProfile extension: ${error?.errorName}")
			})
			MobileCore.registerExtension(LifecycleExtension::class.java, null)
			MobileCore.registerExtension(SignalExtension::class.java, null)
			// Runs after all four registrations, with no completion callback.
			MobileCore.start(null)

			// The install referrer is queried until it has been handled once
			if (!localStorage.getBoolean("be.dralera.my.referral_content", false)) {
				// The listener gets the client so it can end or restart the connection, and this
				// initializer for its logger and localStorage.
				val referrerClient = InstallReferrerClient.newBuilder(application).build()
				referrerClient.startConnection(InstallReferrerListener(referrerClient, analyticsInitializer = this))
			}
		} catch (e: InvalidInitException) {
			logger.error(CommonUtils.getSimpleClassName(this))
		}
	}

	override fun onAppStart() {}

	override fun onAppStop() = Unit

	/**
	 * Builds a generic lifecycle request-content event with action "pause" and dispatches it
	 * through MobileCore.
	 */
	override fun onAppExit() {
		val data = hashMapOf<String, Any?>("action" to "pause")
		val event = Event.Builder("LifecyclePause", "com.adobe.eventType.generic.lifecycle", "com.adobe.eventSource.requestContent")
		event.setEventData(data)
		MobileCore.dispatchEvent(event.build())
	}

	/**
	 * Runs on every activity creation, not only the first, so each new Activity produces one
	 * "start" event with a null additionalcontextdata entry.
	 */
	override fun onActivityCreated(activity: Activity) {
		val data = hashMapOf<String, Any?>("action" to "start", "additionalcontextdata" to null)
		val event = Event.Builder("LifecycleResume", "com.adobe.eventType.generic.lifecycle", "com.adobe.eventSource.requestContent")
		event.setEventData(data)
		MobileCore.dispatchEvent(event.build())
	}
}
