// Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: the unified SDK entry point, configured locally and talking to no server.
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.components.events.Event
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import java.util.Collections

/**
 * configure reports success at once. requestSdk answers on the calling thread once configure has
 * run and waits until then otherwise; tracked events are kept in memory.
 */
class SFMCSdk private constructor() {

    private val pushModule = object : PushModuleInterface {
        override val pushMessageManager = PushMessageManager()
    }

    /** Runs [block] with the push module, when push was configured. */
    fun mp(block: (PushModuleInterface) -> Unit) {
        if (config?.pushModuleConfig != null) block(pushModule)
    }

    companion object {
        private val instance = SFMCSdk()

        @Volatile
        private var config: SFMCSdkModuleConfig? = null

        private val waiting = ArrayList<SFMCSdkReadyListener>()

        val trackedEvents: MutableList<Event> = Collections.synchronizedList(ArrayList())

        @JvmStatic
        fun configure(context: Context, config: SFMCSdkModuleConfig, onComplete: (InitializationStatus) -> Unit) {
            val ready = synchronized(waiting) {
                this.config = config
                ArrayList(waiting).also { waiting.clear() }
            }
            onComplete(InitializationStatus(InitializationStatus.SUCCESS))
            ready.forEach { it.ready(instance) }
        }

        @JvmStatic
        fun requestSdk(listener: SFMCSdkReadyListener) {
            val now = synchronized(waiting) {
                if (config == null) waiting.add(listener)
                config != null
            }
            if (now) listener.ready(instance)
        }

        /** Null events, which EventManager makes for blank names, are skipped. */
        @JvmStatic
        fun track(vararg events: Event?) {
            events.filterNotNull().forEach { trackedEvents.add(it) }
        }
    }
}
