// Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: the core entry point; analytics calls are kept in memory and sent nowhere.
package com.adobe.marketing.mobile

import android.app.Activity
import android.app.Application
import java.util.Collections

/**
 * Registration always succeeds and start reports back at once. Tracked actions, states and
 * dispatched events are kept, newest last, so that a test can see what the app reported.
 */
object MobileCore {

    class Tracked(val name: String?, val contextData: Map<String?, String?>)

    @Volatile
    private var application: Application? = null

    private val registered = Collections.synchronizedSet(LinkedHashSet<Class<out Extension>>())

    @JvmStatic
    val trackedActions: MutableList<Tracked> = Collections.synchronizedList(ArrayList())

    @JvmStatic
    val trackedStates: MutableList<Tracked> = Collections.synchronizedList(ArrayList())

    @JvmStatic
    val dispatchedEvents: MutableList<Event> = Collections.synchronizedList(ArrayList())

    @JvmStatic
    fun setApplication(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun getApplication(): Application? = application

    /**
     * Throws InvalidInitException before setApplication, as there is nothing to attach the
     * extension to; [errorCallback] is never called otherwise.
     */
    @JvmStatic
    @Throws(InvalidInitException::class)
    fun registerExtension(
        extensionClass: Class<out Extension>,
        errorCallback: ExtensionErrorCallback<ExtensionError>?
    ): Boolean {
        if (application == null) throw InvalidInitException()
        registered.add(extensionClass)
        return true
    }

    @JvmStatic
    fun getRegisteredExtensions(): Set<Class<out Extension>> = LinkedHashSet(registered)

    @JvmStatic
    fun start(completionCallback: AdobeCallback<Any?>?) {
        completionCallback?.call(null)
    }

    @JvmStatic
    fun collectLaunchInfo(activity: Activity) {}

    @JvmStatic
    fun dispatchEvent(event: Event) {
        dispatchedEvents.add(event)
    }

    @JvmStatic
    fun trackAction(action: String?, contextData: Map<out String?, String?>?) {
        trackedActions.add(Tracked(action, HashMap<String?, String?>(contextData ?: emptyMap())))
    }

    @JvmStatic
    fun trackState(state: String?, contextData: Map<out String?, String?>?) {
        trackedStates.add(Tracked(state, HashMap<String?, String?>(contextData ?: emptyMap())))
    }
}
