/*
 * Implements many single-method callback interfaces in one class, with the constructor's type
 * number choosing what several methods do. accept, the one-argument apply, test, onCompleted,
 * create, parse and extract branch on type. handleUrl, error, onConfigureTab, the two-argument
 * apply and then behave the same for every type. A type that matches no branch falls to that
 * method's else case. Callers must pass a value of the class the chosen branch casts to, or the
 * cast throws.
 */
package loyalty2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.media.Image
import android.net.Uri
import android.util.Base64
import android.util.JsonReader
import android.util.Log
import com.adobe.marketing.mobile.ExtensionError
import com.adobe.marketing.mobile.ExtensionErrorCallback
import com.facebook.FacebookSdk
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.salesforce.marketingcloud.UrlHandler
import java.io.IOException
import java.util.Locale
import java.util.concurrent.ScheduledExecutorService
import campaigns.CampaignsResponse
import components.ComponentContainer
import components.ComponentFactory
import app.binding.combine.CommonUtils
import eventstore.EventStore
import handlers.IndexedHandler
import logging.Logger2
import protos.ProtoMessage
import reactive.BiFunction
import reactive.Consumer
import reactive.Predicate
import reportjson.ReportJsonTransform
import reportmodel.ReportFile
import reportmodel.ReportList
import reportmodel.ReportThread
import tasks.Task
import tasks.TaskContinuation
import transport.Transformer
import versioning.LibraryVersion
import versioning.VersionComponent
import versioning.VersionPublisher
import versioning.VersionRegistry

// Serves as one of several callbacks, chosen by [type].
class SwitchingCallbackHandler(
    val type: Int
) : Consumer<Any?>, BiFunction<Any?, Any?, Any?>, TabLayoutMediator.TabConfigurationStrategy,
    Predicate<Any?>, UrlHandler,
    ExtensionErrorCallback<ExtensionError>, FeatureManager.Callback, EventStore.Function<Any?, Any?>,
    VersionComponent.VersionExtractor, ReportJsonTransform.ObjectParser<Any?>, Transformer<Any?, Any?>,
    TaskContinuation<Any?, Any?>, ComponentFactory<Any?> {
    /**
     * Type 0 logs a fixed write-failure message and ignores the value. Any other type expects a
     * CampaignsResponse and logs its message count: a response with 3 messages logs "Successfully
     * fetched 3 messages from backend".
     */
    override fun accept(value: Any?) {
        when (type) {
            0 -> Log.e(
                "FIAM.Headless", "Rate limiter client write failure"
            )
            else -> {
                val response = value as CampaignsResponse
                // Locale.US keeps the digits of the count the same whatever the device locale.
                CommonUtils.log(
                    String.format(
                        Locale.US,
                        "Successfully fetched %d messages from backend",
                        response.messages.size
                    )
                )
            }
        }
    }

    /**
     * Types 8, 9 and 16 each read the value differently. Any other type expects a ProtoMessage and
     * returns its serialized bytes.
     */
    override fun apply(value: Any?): Any? {
        return when (type) {
            8 -> {
                val database = value as SQLiteDatabase
                // Selects each distinct transport context that has at least one event. The cursor
                // and an IndexedHandler go to EventStore.withCursor, and its result is cast to a
                // list.
                EventStore.withCursor(
                    database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>()
                    ),
                    IndexedHandler(14)
                ) as List<*>
            }

            9 -> {
                val cursor = value as Cursor
                // Reads the first column of the next row as a long, or gives 0 when no row
                // remains.
                if (cursor.moveToNext()) cursor.getLong(0) else 0L
            }

            // Passes the value through unchanged as a nullable byte array.
            16 -> value as ByteArray?
            else -> (value as ProtoMessage).toByteArray()
        }
    }

    /**
     * Type 1 tests whether the value is an Image. Other types negate a Boolean, so a null value
     * fails the cast.
     */
    override fun test(value: Any?): Boolean {
        return when (type) {
            1 -> value is Image
            else -> !(value as Boolean)
        }
    }

    /**
     * Forwards the flag to one static handler: types 4, 5 and 6 each have their own, and any other
     * type goes to InstrumentManager.
     */
    override fun onCompleted(enabled: Boolean) {
        when (type) {
            4 -> FacebookSdk.g(enabled)
            5 -> `AppEventsManager$start$1`.a(enabled)
            6 -> `AppEventsManager$start$1`.b(enabled)
            else -> InstrumentManager.a(enabled)
        }
    }

    /**
     * Types 0 to 2 return a shared executor or delegate to a registrar with the container. Any
     * other type builds a VersionPublisher.
     */
    override fun create(container: ComponentContainer): Any? {
        return when (type) {
            0 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
            1 -> FirebaseDynamicLinkRegistrar.a(container)
            2 -> FirebaseMessagingRegistrar.a(container)
            else -> {
                // Collects every LibraryVersion the container provides.
                val versions = container.setOf(LibraryVersion::class.java)
                // Lazily create the shared registry
                var registry: VersionRegistry? = VersionRegistry.instance
                // Double-checked creation: the outer check avoids the lock once a registry exists.
                // The inner check, under the lock, stops two threads from each creating one.
                if (registry == null) {
                    synchronized(VersionRegistry::class.java) {
                        registry = VersionRegistry.instance
                        if (registry == null) {
                            registry = VersionRegistry()
                            VersionRegistry.instance = registry
                        }
                    }
                }
                VersionPublisher(versions, registry)
            }
        }
    }

    override fun handleUrl(
        context: Context,
        url: String,
        source: String
    ): PendingIntent? {
        // Wraps a VIEW intent for the parsed URL in an activity PendingIntent, using request code
        // 0 for every URL.
        return PendingIntent.getActivity(
            context,
            0,
            Intent("android.intent.action.VIEW", Uri.parse(url)),
            201326592
        )
    }

    override fun error(extensionError: ExtensionError?) {
        // A null error logs nothing.
        extensionError?.let {
            Logger2.log(
                "Identity",
                "Identity",
                "There was an error when registering the UserProfile extension: %s",
                it.d
            )
        }
    }

    @Throws(IOException::class)
    override fun parse(reader: JsonReader): Any? {
        // Accumulates the names of required properties still absent when the object ends. An empty
        // result means all were present.
        var missing = ""
        return when (type) {
            12 -> {
                // Reads an object with filename and contents and skips any other key. Contents
                // arrive as Base64 text and are decoded with the given flag.
                reader.beginObject()
                var filename: String? = null
                var contents: ByteArray? = null
                while (reader.hasNext()) {
                    val key = reader.nextName()
                    if (key != "filename") {
                        if (key != "contents") {
                            reader.skipValue()
                            continue
                        }
                        contents = Base64.decode(reader.nextString(), 2)
                        if (contents == null) {
                            throw NullPointerException("Null contents")
                        }
                        continue
                    }
                    filename = reader.nextString()
                    if (filename == null) {
                        throw NullPointerException("Null filename")
                    }
                }
                reader.endObject()
                // An object holding only a filename throws "Missing required properties:
                // contents". One holding neither throws "Missing required properties: filename
                // contents".
                if (filename == null) {
                    missing = " filename"
                }
                if (contents == null) {
                    missing = missing + " contents"
                }
                if (missing.isNotEmpty()) {
                    throw IllegalStateException("Missing required properties:" + missing)
                }
                ReportFile(filename, contents)
            }

            13 -> {
                // Reads a thread object with name, importance and frames, skipping other keys. The
                // frames are parsed as an array through IndexedHandler(21).
                reader.beginObject()
                var name: String? = null
                var importance: Int? = null
                var frames: ReportList<*>? = null
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "frames" -> frames = ReportJsonTransform.parseArray(reader, IndexedHandler(21))
                        "name" -> {
                            name = reader.nextString()
                            if (name == null) {
                                throw NullPointerException("Null name")
                            }
                        }
                        "importance" -> importance = reader.nextInt()
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                if (name == null) {
                    missing = " name"
                }
                if (importance == null) {
                    missing = missing + " importance"
                }
                if (frames == null) {
                    missing = missing + " frames"
                }
                if (missing.isNotEmpty()) {
                    throw IllegalStateException("Missing required properties:" + missing)
                }
                // The assertion cannot fail here: the missing check above has already thrown for a
                // null importance.
                ReportThread(name, importance!!, frames)
            }

            else -> ReportJsonTransform.parseObject(reader)
        }
    }

    /**
     * Every tab is left as the layout creates it, whatever its position.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Tabs need no configuration
    }

    override fun apply(currentSession: Any?, unsuccessfulSession: Any?): Any? {
        // True when both session strings are equal. A null in either argument fails its cast.
        return (currentSession as String) == unsuccessfulSession as String
    }

    /**
     * Type 10 gives the target SDK version as text, or an empty string when applicationInfo is
     * null. Other types pass the installer package name through FirebaseCommonRegistrar.a, or give
     * an empty string when none is recorded.
     */
    override fun extract(context: Context): String? {
        when (type) {
            10 -> {
                val applicationInfo: ApplicationInfo? = context.applicationInfo
                return if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() + "" else ""
            }
            else -> {
                val installerPackageName =
                    context.packageManager.getInstallerPackageName(context.packageName)
                return if (installerPackageName != null) FirebaseCommonRegistrar.a(
                    installerPackageName
                ) else ""
            }
        }
    }

    /**
     * Returns -1 for every task without reading it.
     */
    override fun then(task: Task<Any?>): Any? {
        return -1
    }
}
