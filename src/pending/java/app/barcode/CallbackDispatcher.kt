package app.barcode

import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap


import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

import com.adyen.checkout.components.base.BaseActionComponent
import com.adyen.checkout.components.model.payments.response.Action
import com.adyen.checkout.components.model.payments.response.Threeds2FingerprintAction
import com.adyen.checkout.components.ui.view.AdyenSwipeToRevealLayout
import com.adyen.checkout.dropin.ui.paymentmethods.PaymentMethodAdapter
import com.adyen.checkout.dropin.ui.paymentmethods.StoredPaymentMethodModel
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.internal.FetchedAppSettings
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.messaging.v_2
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.registration.RegistrationManager

import app.loyalty.card.BarcodeImageTarget
import app.loyalty.card.CardCacheStore
import app.injection3.l0_2
import app.injection3.o0_2

import gt0.n_2

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore

import oh0.t_2
import com.sydalio.android.Sydalio

// Shared implementation of several callback interfaces; kind selects the behaviour where an interface has more than one.
class CallbackDispatcher(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) :
    SingleOnSubscribe<Bitmap>,
    CompletableOnSubscribe,
    TabLayoutMediator.TabConfigurationStrategy,
    MarketingCloudSdk.WhenReadyListener,
    AdyenSwipeToRevealLayout.OnMainClickListener,
    ViewIndexingTrigger.OnShakeListener,
    SynchronizationGuard.CriticalSection<Any?>,
    SQLiteEventStore.Function<Any?, Any?>,
    Predicate<Any?>,
    Continuation<Any?, Any?> {

    /**
     * Lets callers pass the payload first; it only reorders the arguments for the primary
     * constructor.
     */
    constructor(payload: String, kind: Int, target: Any?) : this(kind, target, payload)

    @Suppress("UNCHECKED_CAST")
    override fun execute(): Any? = when (kind) {
        9 -> (target as Uploader).c.e0(payload as TransportContext)
        else -> {
            (target as Uploader).c.r(payload as Iterable<PersistedEvent>)
            null
        }
    }

    // Tops up the batch with events of the other values, then attaches their stored metadata.
    override fun apply(input: Any): Any? {
        val repo = target as SQLiteEventStore
        val remoteKey = payload as TransportContext
        val db = input as SQLiteDatabase
        // The first query may use the whole limit of repo.config.loadBatchSize. Each later query
        // asks only for what is left, so the list never grows past that limit as long as
        // loadEvents keeps to its limit.
        // Example: a limit of 200 with 150 found leaves 50 for the next value.
        val events = repo.loadEvents(db, remoteKey, repo.config.loadBatchSize)
        for (distantType in Priority.values()) {
            // The first query already read the key's own value, so it is skipped here.
            if (distantType != remoteKey.priority) {
                val remainingLimit = repo.config.loadBatchSize - events.size
                if (remainingLimit <= 0) {
                    break
                }
                events.addAll(repo.loadEvents(db, remoteKey.withPriority(distantType), remainingLimit))
            }
        }
        val metadata = HashMap<Long, Set<SQLiteEventStore.Metadata>>()
        // Produces e.g. "event_id IN (4,7,9)", with commas between ids but none after the last.
        val selection = StringBuilder("event_id IN (")
        for (i in 0 until events.size) {
            selection.append((events[i] as PersistedEvent).id)
            if (i < events.size - 1) {
                selection.append(',')
            }
        }
        selection.append(')')
        val cursor = db.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            selection.toString(),
            null,
            null,
            null,
            null
        )
        // The callback fills metadata keyed by event id, and it must finish before the loop below
        // reads the map.
        SQLiteEventStore.tryWithCursor(
            cursor,
            androidx.core.app.b_2(metadata, 18)
        )
        // set() through the iterator replaces each event in place. This keeps the order and avoids
        // the concurrent-modification error a direct list change during iteration would raise.
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next() as PersistedEvent
            if (metadata.containsKey(event.id)) {
                val DEFAULT_SCOPE = event.event.toBuilder()
                for (metadataValue in metadata[event.id]!!) {
                    DEFAULT_SCOPE.addMetadata(metadataValue.key, metadataValue.value)
                }
                // The rebuilt event keeps its id and transport context and carries the event plus
                // every stored metadata pair.
                iterator.set(PersistedEvent.create(event.id, event.transportContext, DEFAULT_SCOPE.build()))
            }
        }
        return events
    }

    /**
     * Whitelisted clears a, resets e to false and runs g at once. Otherwise the permutation is
     * handed to b and the check is scheduled again.
     */
    fun toggleOrSchedule(isAccessPointWhitelisted: Boolean) {
        val self = target as t_2
        val permutation = payload as oh0.b_2
        if (isAccessPointWhitelisted) {
            self.a.remove()
            self.e.set(false)
            self.g()
        } else {
            self.b.a(permutation)
            // Retry after 30 seconds
            self.d.schedule(
                androidx.activity.b_2(self, 19),
                30,
                TimeUnit.SECONDS
            )
        }
    }

    override fun subscribe(emitter: CompletableEmitter) {
        when (kind) {
            2 -> {
                val loader = target as CardCacheStore
                val barcodeUrl = payload as String
                val request: RequestBuilder<Bitmap> = Glide.with(loader.context)
                    .asBitmap()
                    .load(barcodeUrl)
                    .listener(BarcodeImageTarget(loader, emitter))
                // The future serves as both target and listener. The bitmap itself reaches the
                // emitter through the listener set by listener().
                request.submit()
            }
            else -> {
                // The target may be null. A null target or token fails the emitter instead of
                // throwing.
                val cardFragment = target as b40.a_2?
                val localizedText = payload as e40.a_2
                val token = cardFragment?.a
                // An emitter that is already disposed is never signalled.
                if (!emitter.isDisposed) {
                    if (token != null) {
                        localizedText.e = token
                        emitter.a()
                    } else {
                        emitter.b(y30.a_2("Online payment is not initialized call init before performing other actions"))
                    }
                }
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val self = target as ne0.a_2
        val state = payload as oe0.a_2
        tab.setText(Sydalio.getString(state.j[position].b(), self))
    }

    override fun subscribe(emitter: SingleEmitter<Bitmap>) {
        when (kind) {
            0 -> {
                val renderer = target as LoyaltyBarcodeRenderer
                val url = payload as String
                val request: RequestBuilder<Bitmap> = Glide.with(renderer.context)
                    .asBitmap()
                    .load(url)
                    .listener(BitmapLoadListener(emitter))
                request.submit()
            }
            else -> {
                val authenticationToken = payload as String
                val provider = target as cl.c_2
                val action: Action = Threeds2FingerprintAction(authenticationToken)
                action.type = "threeDS2Fingerprint"
                val component: BaseActionComponent<*> = provider.a()
                val activity = provider.a
                component.handleAction(activity, action)
                // Errors and results reach the same emitter through two separate observers on the
                // same activity.
                provider.a().observeErrors(activity, cl.b_2(emitter, 0))
                provider.a().observe(activity, cl.a_2(emitter, 1))
            }
        }
    }

    override fun onClick() {
        PaymentMethodAdapter.c(target as PaymentMethodAdapter, payload as StoredPaymentMethodModel)
    }

    override fun onShake() {
        CodelessManager.b(target as FetchedAppSettings, payload as String)
    }

    override fun ready(sdk: MarketingCloudSdk) {
        val version = payload as String
        val service = target as gg0.c_2
        val editor: RegistrationManager.Editor = sdk.registrationManager.edit()
        // The payload is stored as HybrisHashedID and service.a as App_Version. Neither attribute
        // takes effect until commit().
        editor.setAttribute("HybrisHashedID", version)
        editor.setAttribute("App_Version", service.a)
        editor.commit()
    }

    override fun test(input: Any?): Boolean {
        val self = target as o0_2
        val item = payload as n_2
        val action = input as l0_2
        // Passes while now minus G() is at most c(). Example: now 1000 and G 400 give 600, which
        // passes for a limit of 700 and fails for 500.
        return !(self.b.a() - action.G() > item.c())
    }

    /**
     * Locks on target, so removing from b cannot interleave with other code that synchronises on
     * the same object. The task is returned unchanged.
     */
    override fun then(task: Task<Any?>): Any? = synchronized(target as v_2) {
        val message = payload as String
        val self = target as v_2
        self.b.remove(message)
        task
    }
}
