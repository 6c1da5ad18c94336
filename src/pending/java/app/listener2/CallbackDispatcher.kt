/*
 * Routes callbacks from many unrelated listener interfaces to one stored target object. Each
 * override casts target to the type that callback expects, then either does the work inline or
 * passes target and the arguments on. Methods that serve several kinds of target switch on tag to
 * pick a branch, and the cast in that branch assumes the matching kind of target was supplied; a
 * mismatched pair throws at the cast. The inline work includes analytics listener registration,
 * IME content insertion, ad request URL building, campaign expiry checks and task result
 * propagation. No state is kept beyond the two constructor values.
 */
package app.listener2

import android.content.ClipData
import android.media.ImageReader
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.RemoteException
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.z0_2
import app.talterio.TalterioConfig
import app.talterio.TalterioErrorListener
import app.talterio.TalterioResponseListener
import app.talterio.ErrorListenerAdapter
import app.talterio.ResponseListenerAdapter
import app.talterio.params.TalterioParameter
import app.talterio.setup.TalterioHolder
import app.talterio.setup.OptionalCriteo
import app.analytics.AnalyticsHandle
import app.analytics.AnalyticsListener
import app.analytics.breadcrumbs.BufferedEvent
import app.analytics.connector.EventConnector
import app.analytics.events.BufferedEventSource
import app.analytics.events.TimedEventLogger
import app.analytics.log.CrashLogger
import app.analytics.logging.ConnectorLogger
import app.crashlytics.CrashlyticsReport
import app.crashlytics.CrashlyticsReportDataCapture
import app.deeplink.DeferredLinkCallback
import app.fiam.FiamCampaign
import app.functions.OnFailureListener
import app.inject.DependencyProvider
import app.inject.ListenerRegistry
import app.injection3.TalterioCampaignCache
import app.injection3.DeferredBridge
import app.kotlin.pair.IllegalBranchException
import deeplink2.ContextLinkResolver
import app.localization.LocalizeListener
import reactive.streams.Subscriber
import app.maps.SnapshotCallbackWrapper
import app.naming.ClassNames
import addingredients.ui.AddIngredientsFragment
import app.recipes.model2.FilterValue
import app.barcode.scanner.ImageAvailableCallback
import app.barcode.scanner.ImageReaderCanceller
import synomex.scanning.ScanningFragment
import app.scanningresult.ScanningResultFragment
import app.di.factory5.ShoppingListFragment
import app.smsverification.StaticComponentSmsVerificationFragment
import app.taskqueue.HomeEvent
import app.taskqueue.TaskListener
import app.tasks.DeferredLinkSource
import app.tasks.ExceptionListener
import app.tasks.GetCommonCriteoDataUseCase
import app.tasks.OnCompleteListener
import app.tasks.Task
import app.text.StringBuilders
import app.ui.base.BaseFragment
import app.util.StringUtils
import app.viewcompat.ReceivedContent
import app.viewcompat.ViewContent
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.orders.details.adapter.delegates.TrackTraceMapView
import be.dralera.synomex.recipes.R
import com.adyen.checkout.bcmc.BcmcView
import com.adyen.checkout.components.ui.view.AdyenSwipeToRevealLayout
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText
import com.adyen.checkout.dropin.DropInCallback
import com.adyen.checkout.dropin.DropInResult
import com.adyen.checkout.dropin.ui.paymentmethods.PaymentMethodAdapter
import com.adyen.checkout.giftcard.GiftCardView
import com.facebook.applinks.AppLinkData
import com.google.firebase.perf.config.RemoteConfigManager
import com.salesforce.marketingcloud.InitializationStatus
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.events.Event
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import java.util.TreeSet
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import reactive.ResultListener
import reactive.ShowLoadingAction
import reactive.TransitionCallback
import reactive.disposable.CancellableHandle
import reactive.disposable.DisposableSlots
import reactive.image.ImageSource
import reactive.listen.ListenSource
import reactive.request.RequestSource

/**
 * Shared callback implementation; [tag] selects which behaviour a callback runs for [target].
 */
class CallbackDispatcher(val target: Any, val tag: Int) :
    DrariVioViewModel,
    LocalizeListener,
    ShowLoadingAction,
    TaskListener,
    Toolbar.OnMenuItemClickListener,
    TransitionCallback,
    DeferredLinkSource,
    AdyenTextInputEditText.Listener,
    ActivityResultCallback<Any?>,
    AdyenSwipeToRevealLayout.UnderlayListener,
    ListenerRegistry.Listener,
    OnCompleteListener,
    OnFailureListener,
    ResultListener,
    ExceptionListener,
    MarketingCloudSdk.InitializationListener,
    MarketingCloudSdk.WhenReadyListener,
    SFMCSdkReadyListener {

    /**
     * Wraps the emitter in a z0_2 built with 22 and assigns it to the view model's listener
     * holder, replacing any listener already held there.
     */
    override fun attachListener(emitter: ListenSource.Emitter) {
        val viewModel = target as ConsentViewModel
        val listener = z0_2(emitter, 22)
        viewModel.listenerHolder.listener = listener
    }

    /**
     * The builder holds the value name followed by " (" before appendAndBuild receives the count
     * and the closing ')' to finish the label.
     */
    fun formatValueLabel(): CharSequence {
        val value = target as FilterValue
        return StringBuilders.appendAndBuild(StringBuilder().append(value.valueName).append(" ("), value.count, ')')
    }

    /**
     * The raw result is cast to DropInResult before it is forwarded, so a null or differently
     * typed result throws here instead of reaching the callback.
     */
    override fun onActivityResult(result: Any?) {
        (target as DropInCallback).onDropInResult(result as DropInResult)
    }

    override fun complete(status: InitializationStatus) {
        MarketingCloudConfig.b(target as ModuleReadyListener, status)
    }

    /**
     * Tag 18 connects an analytics connector to the buffered analytics handle. Any other tag only
     * stores the provided dependency on a DeferredBridge.
     */
    override fun onDependencyReady(provider: DependencyProvider) {
        when (tag) {
            18 -> {
                val analyticsHandle = target as AnalyticsHandle
                val logger = CrashLogger.instance
                logger.debug("AnalyticsConnector now available.")
                val connector = provider.get() as EventConnector
                val connectorLogger = ConnectorLogger(connector)
                val listener = AnalyticsListener()
                // A null handle means registration under the "clx" origin was refused, so the same
                // listener is retried under "crash"; success there logs the SDK upgrade warning.
                // Wiring happens only if one of the two attempts returns a non-null handle.
                var handle = connector.registerListener("clx", listener)
                if (handle == null) {
                    // Level 3 is Log.DEBUG, so this line prints only when the tag is loggable at
                    // debug level.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null)
                    }
                    handle = connector.registerListener("crash", listener)
                    if (handle != null) {
                        Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null)
                    }
                }
                if (handle != null) {
                    logger.debug("Registered Firebase Analytics listener.")
                    // Every event buffered on the handle before the connector arrived is
                    // registered into a new event source, and that source replaces the
                    // buffer-backed path on both the listener and the handle.
                    val eventSource = BufferedEventSource()
                    val eventLogger = TimedEventLogger(connectorLogger, TimeUnit.MILLISECONDS)
                    // Holding the handle's lock makes the replay and the swap of eventSource and
                    // eventLogger on the listener and the handle one step for any other code that
                    // synchronizes on the same handle.
                    synchronized(analyticsHandle) {
                        for (event in analyticsHandle.bufferedEvents as ArrayList<BufferedEvent>) {
                            eventSource.register(event)
                        }
                        listener.eventSource = eventSource
                        listener.eventLogger = eventLogger
                        analyticsHandle.eventSource = eventSource
                        analyticsHandle.eventLogger = eventLogger
                    }
                } else {
                    logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null)
                }
                return
            }
            else -> {
                // The dependency is taken from the provider as is and stored as the bridge's
                // delegate, with no cast or null check.
                val bridge = target as DeferredBridge
                bridge.delegate = provider.get()
                return
            }
        }
    }

    override fun handleHomeEvent(event: HomeEvent) {
        target as HomeActivity
    }

    /**
     * Converts an IME content commit into a content-receive call on the view. It returns true only
     * when ViewContent.performReceiveContent returns null, and it returns false early if the
     * permission request fails.
     */
    fun commitContent(inputContentInfo: InputContentInfo, flags: Int, bundle: Bundle?): Boolean {
        val view = target as View
        val sdkInt = Build.VERSION.SDK_INT
        var opts = bundle
        // Flag 1 asks for a read permission grant on the content URI.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                inputContentInfo.impl.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val info = inputContentInfo.impl.inputContentInfo as Parcelable
            opts = if (opts == null) {
                Bundle()
            } else {
                Bundle(opts)
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        val impl = inputContentInfo.impl
        val clip = ClipData(impl.description, ClipData.Item(impl.contentUri))
        // On API 31 and above the platform builder is used. Older versions use the legacy builder,
        // set to the same clip and source 2.
        val builder: ReceivedContent.Builder = if (sdkInt >= 31) {
            ReceivedContent.PlatformBuilder(clip, 2)
        } else {
            val legacyBuilder = ReceivedContent.LegacyBuilder()
            legacyBuilder.clip = clip
            legacyBuilder.source = 2
            legacyBuilder
        }
        builder.setLinkUri(impl.linkUri)
        builder.setExtras(opts)
        return ViewContent.performReceiveContent(view, builder.build()) == null
    }

    /**
     * Tag 2 fetches deferred app link data, tag 3 builds and queues an ad request, and any other
     * tag requests a map snapshot. Each path hands the emitter to a DeferredLinkCallback with its
     * own mode number.
     */
    override fun dispatchRequest(emitter: RequestSource.Emitter) {
        when (tag) {
            2 -> {
                val resolver = target as ContextLinkResolver
                val callback = DeferredLinkCallback(emitter, 1)
                // The fetch runs with the resolver's context, and the fetched result is delivered
                // to the callback built with mode 1.
                AppLinkData.fetchDeferredAppLinkData(resolver.context, callback)
                return
            }
            3 -> {
                val options = target as OptionalCriteo
                val callback = DeferredLinkCallback(emitter, 2)
                // Loading ads before Talterio is initialised fails fast here instead of sending a
                // request without a client or device info.
                if (!TalterioHolder.initialized) {
                    throw IllegalStateException("Tried loading ads but Talterio has not been initialised yet.")
                } else {
                    // Device info from the holder is filled in only when the options carry none,
                    // so device info supplied by the caller takes precedence.
                    if (options.deviceInfo == null) {
                        options.deviceInfo = TalterioHolder.deviceInfo
                    }
                    val client = TalterioHolder.client
                    val sb = StringBuilder()
                    // Each format adds one slot segment of the form "/<slot
                    // key><location>-<format>", in list order. For example, location "home" with
                    // formats [banner, tile] gives "/<slot key>home-banner/<slot key>home-tile".
                    val iterator = (options.formats as ArrayList<String>).iterator()
                    while (iterator.hasNext()) {
                        val format = iterator.next()
                        sb.append(String.format("/%s%s-%s", TalterioParameter.SLOT.key, options.location, format))
                    }
                    // A single cookie-mode segment always follows the slot segments, so the path
                    // starts with "/" even when the format list is empty.
                    sb.append(String.format("/%s%s", TalterioParameter.COOKIE_MODE.key, options.cookieMode.value))
                    val parameters = options.parameters
                    // Keys are walked in sorted TreeSet order and each key's values are copied and
                    // sorted. The same parameters therefore give the same URL whatever the
                    // ordering of the map or its collections.
                    val keys = TreeSet(parameters.keys).iterator()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val values = StringBuilder()
                        val vals = ArrayList(parameters[key] as Collection<String>)
                        Collections.sort(vals)
                        // Values are joined with ";" and no trailing separator. For example,
                        // ["b","a"] sorts to "a;b" and gives the segment "/<key>a;b", while an
                        // empty value list gives just "/<key>".
                        for (i in vals.indices) {
                            if (i < vals.size - 1) {
                                values.append(String.format("%s%s", vals[i], ";"))
                            } else {
                                values.append(vals[i])
                            }
                        }

                        sb.append(String.format("/%s%s", key, values.toString()))
                    }

                    val deviceInfo = options.deviceInfo
                    if (deviceInfo != null) {
                        // Device segments are appended in the order id, type, brand, and each is
                        // skipped when its value is null or empty. Only the brand segment has
                        // spaces replaced with underscores, and the replacement covers its key as
                        // well as its value.
                        val finalDeviceInfo = StringBuilder()
                        val deviceType = deviceInfo.deviceType as String?
                        val id = deviceInfo.deviceId as String?

                        if (!TextUtils.isEmpty(id)) {
                            finalDeviceInfo.append(String.format("/%s%s", TalterioParameter.DEVICE_ID.key, id))
                        }

                        if (!TextUtils.isEmpty(deviceType)) {
                            finalDeviceInfo.append(String.format("/%s%s", TalterioParameter.DEVICE_TYPE.key, deviceType))
                        }

                        val brand = deviceInfo.deviceBrand as String?
                        if (!TextUtils.isEmpty(brand)) {
                            finalDeviceInfo.append(String.format("/%s%s", TalterioParameter.DEVICE_BRAND.key, brand).replace(" ", "_"))
                        }

                        sb.append(finalDeviceInfo.toString())
                    }

                    // The path always begins with "json/", so the startsWith("http") check is
                    // false here and the request URL becomes the config base URL followed by
                    // "json/...".
                    val url = String.format("json%s", sb.toString())
                    val responseListener = TalterioResponseListener(callback)
                    val errorListener = TalterioErrorListener(client, callback)
                    val config = client.config
                    val requestUrl = if (url.startsWith("http")) {
                        url
                    } else {
                        String.format("%s%s", config.baseUrl, url)
                    }
                    StringUtils.log("g", "NETWORK - REQUEST", String.format("Performing GET for url %s", requestUrl))
                    // The response and error listeners both wrap the same callback, so either
                    // outcome of the GET reaches the emitter through the matching adapter.
                    val request = com.android.volley.toolbox.i_2(0, requestUrl, null, ResponseListenerAdapter(responseListener), ErrorListenerAdapter(errorListener))
                    TalterioConfig.requestQueue.a(request)
                    return
                }
            }
            else -> {
                // A snapshot is requested only when both the ready handler and its map exist;
                // otherwise the method returns without touching the emitter. A RemoteException
                // from the map delegate is rethrown wrapped in IllegalBranchException.
                val view = target as TrackTraceMapView
                val mapReadyHandler = view.mapReadyHandler
                if (mapReadyHandler != null) {
                    val map = mapReadyHandler.map
                    if (map != null) {
                        val callback = DeferredLinkCallback(emitter, 3)
                        try {
                            map.delegate.snapshot(SnapshotCallbackWrapper(callback), null)
                        } catch (e: RemoteException) {
                            throw IllegalBranchException(e)
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * The null handler argument makes ImageReader deliver image callbacks on the calling thread's
     * looper. The canceller stored in the emitter's disposable slot ties the reader's cleanup to
     * disposal of the emitter.
     */
    override fun setupImageReader(emitter: ImageSource.Emitter) {
        val imageReader = target as ImageReader
        imageReader.setOnImageAvailableListener(ImageAvailableCallback(emitter), null)
        val canceller = ImageReaderCanceller(imageReader)
        DisposableSlots.set(emitter, CancellableHandle(canceller))
    }

    /**
     * cancel(false) stops the scheduled future from running if it has not started yet, but it does
     * not interrupt a run already in progress.
     */
    override fun onComplete(task: Task) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    /**
     * Tag 9 passes the fragment's simple class name to its logger's d method. Any other tag hands
     * the exception to RemoteConfigManager.b together with the target.
     */
    override fun onFailure(e: Exception) {
        when (tag) {
            9 -> {
                val fragment: BaseFragment = target as StaticComponentSmsVerificationFragment
                val logger = fragment.logger()
                val name = ClassNames.getSimpleClassName(fragment)
                e.message
                logger.d(name)
                return
            }
            else -> RemoteConfigManager.b(target as RemoteConfigManager, e)
        }
    }

    /**
     * Each call emits exactly one value, the success flag, and then completes the subscriber.
     */
    override fun onLocalizeFinished(success: Boolean) {
        val subscriber = target as Subscriber
        subscriber.onNext(success)
        subscriber.onComplete()
    }

    /**
     * Tags 6 and 11 consume any clicked item. Tag 12 and all other tags consume only the close
     * item, and return false for anything else so the click is not marked as handled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (tag) {
            6 -> {
                val fragment = target as ShoppingListFragment
                fragment.viewModel.onMenuClicked()
                return true
            }
            11 -> {
                val fragment = target as AddIngredientsFragment
                fragment.viewModel.internalNavigator.navigateBack()
                return true
            }
            12 -> {
                val fragment = target as ScanningFragment
                if (item.itemId == R.id.menu_item_close) {
                    val viewModel = fragment.viewModel
                    // The scanner is paused and then stopped before navigating back. Both calls
                    // are skipped when no scanner controller is set.
                    viewModel.scannerController?.pause()
                    viewModel.scannerController?.stop()
                    viewModel.internalNavigator.navigateBack()
                    return true
                } else {
                    return false
                }
            }
            else -> {
                val fragment = target as ScanningResultFragment
                if (item.itemId == R.id.menu_item_close) {
                    fragment.viewModel.internalNavigator.navigateBack()
                    return true
                } else {
                    return false
                }
            }
        }
    }

    override fun onTextChanged(editable: Editable) {
        // Tag 14 forwards the edited text to BcmcView.b; any other tag forwards it to
        // GiftCardView.d, with the target cast to the matching view type.
        when (tag) {
            14 -> {
                BcmcView.b(target as BcmcView, editable)
            }
            else -> {
                GiftCardView.d(target as GiftCardView, editable)
            }
        }
    }

    override fun onUnderlayExpanded(layout: AdyenSwipeToRevealLayout) {
        PaymentMethodAdapter.i(target as PaymentMethodAdapter, layout)
    }

    override fun ready(sdk: SFMCSdk) {
        SFMCSdk.Companion.a(target as Array<com.salesforce.marketingcloud.sfmcsdk.components.events.Event>, sdk)
    }

    override fun ready(sdk: MarketingCloudSdk) {
        com.salesforce.marketingcloud.events.i_2.c(target as Event, sdk)
    }

    /**
     * A campaign with a nonzero expiration stays eligible only while now is before that
     * expiration. With zero expiration it stays eligible if the cache file is missing, or while
     * now is less than one day after the file's last modification. For example, a file modified at
     * 1,000,000 ms keeps such campaigns eligible while now < 87,400,000.
     */
    override fun test(o: Any?): Boolean {
        val cache = target as TalterioCampaignCache
        val fiamCampaign = o as FiamCampaign
        val expirationTime = fiamCampaign.expiration
        val now = cache.clock.now()

        val cacheFile = File(cache.context.applicationContext.filesDir, "fiam_eligible_campaigns_cache_file")

        if (expirationTime != 0L) {
            return now < expirationTime
        }
        if (!cacheFile.exists()) {
            return true
        }
        val oneDayMillis = TimeUnit.DAYS.toMillis(1)
        return now < cacheFile.lastModified() + oneDayMillis
    }

    /**
     * Tag 19 deletes the report file after a successful enqueue and returns true even if the
     * deletion fails, since that only logs a warning; a failed enqueue returns false. Any other
     * tag copies the task's result or exception into the completion source and returns null.
     */
    override fun then(task: Task): Any? {
        when (tag) {
            19 -> {
                target as CrashlyticsReportDataCapture
                val logger = CrashLogger.instance
                if (task.isSuccessful) {
                    val report = task.result as CrashlyticsReport
                    logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.reportName)
                    val reportFile = report.reportFile
                    if (reportFile.delete()) {
                        logger.debug("Deleted report file: " + reportFile.path)
                    } else {
                        logger.warn("Crashlytics could not delete report file: " + reportFile.path, null)
                    }
                    return true
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
                    return false
                }
            }
            else -> {
                val completionSource = target as GetCommonCriteoDataUseCase
                if (task.isSuccessful) {
                    completionSource.setResult(task.result)
                } else {
                    // A failed task that carries no exception makes requireNonNull throw a
                    // NullPointerException here instead of setting a null exception.
                    val exception = Objects.requireNonNull(task.exception)
                    completionSource.setException(exception)
                }
                return null
            }
        }
    }
}
