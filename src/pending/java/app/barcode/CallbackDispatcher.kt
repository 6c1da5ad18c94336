/*
 * Implements many single-method callback interfaces in one class, with a target and a payload that
 * each method casts to the types it needs. Where one interface method serves more than one case,
 * kind picks the branch: a() uses 9, c() uses 2 and g() uses 0, and any other kind takes the else
 * branch. A cast that does not match the stored object throws ClassCastException, so each instance
 * must be built with the target and payload its kind expects. The class keeps no state beyond its
 * three constructor values.
 */
package app.barcode

import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap

import aw0.a0_2

import cn0.s_2

import com.adyen.checkout.components.base.BaseActionComponent
import com.adyen.checkout.components.model.payments.response.Action
import com.adyen.checkout.components.model.payments.response.Threeds2FingerprintAction
import com.adyen.checkout.components.ui.view.AdyenSwipeToRevealLayout
import com.adyen.checkout.dropin.ui.paymentmethods.PaymentMethodAdapter
import com.adyen.checkout.dropin.ui.paymentmethods.StoredPaymentMethodModel
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.internal.FetchedAppSettings
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.v_2
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.registration.RegistrationManager

import app.injection3.l0_2
import app.injection3.o0_2

import gt0.n_2

import in0.i_2

import java.util.concurrent.TimeUnit

import jn0.j_2
import jn0.o_2

import oh0.t_2

// Shared implementation of several callback interfaces; kind selects the behaviour where an interface has more than one.
class CallbackDispatcher(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) :
    a0_2<Bitmap>,
    aw0.e_2,
    com.google.android.material.tabs.d_2.b_2,
    MarketingCloudSdk.WhenReadyListener,
    AdyenSwipeToRevealLayout.OnMainClickListener,
    ViewIndexingTrigger.OnShakeListener,
    kn0.b_2.a_2<Any?>,
    o_2.a_2<Any?, Any?>,
    fw0.o_2<Any?>,
    fp0.c_2<Any?, Any?> {

    /**
     * Takes the payload first and reorders it into the primary constructor, so both forms fill the
     * same fields.
     */
    constructor(payload: String, kind: Int, target: Any?) : this(kind, target, payload)

    @Suppress("UNCHECKED_CAST")
    override fun a(): Any? = when (kind) {
        // Kind 9 returns the result of e0 on the payload; every other kind passes the payload to r
        // as an Iterable and returns null.
        9 -> (target as i_2).c.e0(payload as s_2)
        else -> {
            (target as i_2).c.r(payload as Iterable<j_2>)
            null
        }
    }

    // Tops up the batch with events of the other values, then attaches their stored metadata.
    override fun apply(input: Any?): Any? {
        // Input must be the open SQLiteDatabase; the first call to C is for the payload key
        // itself, with repo.g.c() as its limit.
        val repo = target as o_2
        val remoteKey = payload as s_2
        val db = input as SQLiteDatabase
        val events = repo.C(db, remoteKey, repo.g.c())
        for (distantType in zm0.d_2.values()) {
            if (distantType != remoteKey.d()) {
                // The limit is recomputed on each pass: if g.c() gives 50 and 30 events are held,
                // the next call asks for 20, and a full list ends the loop.
                val remainingLimit = repo.g.c() - events.size
                if (remainingLimit <= 0) {
                    break
                }
                events.addAll(repo.C(db, remoteKey.e(distantType), remainingLimit))
            }
        }
        val metadata = HashMap<Long, Set<o_2.b_2>>()
        // Builds a comma-separated id list, so ids 4, 7 and 9 give event_id IN (4,7,9), with no
        // comma after the last.
        val selection = StringBuilder("event_id IN (")
        for (i in 0 until events.size) {
            selection.append((events[i] as j_2).b())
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
        // The metadata map is passed here together with the cursor, and the loop below reads that
        // map by event.b().
        o_2.O(
            cursor,
            androidx.core.app.b_2(metadata, 18)
        )
        // A list iterator lets an event that has metadata be replaced in place through set, so
        // order and size are kept; events without metadata stay unchanged.
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next() as j_2
            if (metadata.containsKey(event.b())) {
                // Each name and value pair is added to the object from event.a().i(), and its b()
                // result becomes the third argument of the new event, which keeps b() and c().
                val DEFAULT_SCOPE = event.a().i()
                for (metadataValue in metadata[event.b()]!!) {
                    DEFAULT_SCOPE.a(metadataValue.a, metadataValue.b)
                }
                iterator.set(jn0.b_2(event.b(), event.c(), DEFAULT_SCOPE.b()))
            }
        }
        return events
    }

    fun toggleOrSchedule(isAccessPointWhitelisted: Boolean) {
        val self = target as t_2
        val permutation = payload as oh0.b_2
        // A true flag removes from a, clears e and calls g; false passes the payload to b.a and
        // queues a task on d.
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

    override fun c(emitter: kw0.c_2.a_2) {
        when (kind) {
            2 -> {
                val loader = target as my.d_2
                val barcodeUrl = payload as String
                // Kind 2 follows the same request chain as kind 0 of g, with my.c_2 built from the
                // loader and the emitter as the listener.
                val request: com.bumptech.glide.l_2<Bitmap> = com.bumptech.glide.c_2.d(loader.a)
                    .m()
                    .X(barcodeUrl)
                    .O(my.c_2(loader, emitter))
                val future = bk0.f_2<Bitmap>()
                request.T(future, future, request, fk0.e_2.b)
            }
            else -> {
                // The target may be null, and a null fragment or a null token takes the error
                // branch; nothing is signalled once the emitter is disposed.
                val cardFragment = target as b40.a_2?
                val localizedText = payload as e40.a_2
                val token = cardFragment?.a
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

    override fun d(tab: TabLayout.g_2, position: Int) {
        val self = target as ne0.a_2
        val state = payload as oe0.a_2
        // Position indexes state.j directly, so it must lie within its bounds or the lookup
        // throws.
        tab.a(fj0.a_2.b(state.j[position].b(), self))
    }

    override fun g(emitter: pw0.a_2.a_3<Bitmap>) {
        when (kind) {
            0 -> {
                val renderer = target as LoyaltyBarcodeRenderer
                val url = payload as String
                // Kind 0 requests the payload URL with the renderer's Context and a
                // BitmapLoadListener around the emitter, as loadFile does; the new future is
                // passed as both of the first two arguments of T.
                val request: com.bumptech.glide.l_2<Bitmap> = com.bumptech.glide.c_2.d(renderer.context)
                    .m()
                    .X(url)
                    .O(BitmapLoadListener(emitter))
                val future = bk0.f_2<Bitmap>()
                request.T(future, future, request, fk0.e_2.b)
            }
            else -> {
                val authenticationToken = payload as String
                val provider = target as cl.c_2
                // The payload token becomes a fingerprint action whose type is set before the
                // component handles it.
                val action: Action = Threeds2FingerprintAction(authenticationToken)
                action.type = "threeDS2Fingerprint"
                val component: BaseActionComponent<*> = provider.a()
                val activity = provider.a
                component.handleAction(activity, action)
                // Errors and results from the component are both sent to the same emitter; the
                // observers are added after handleAction is called.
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
        // The payload goes under HybrisHashedID and service.a under App_Version, and commit then
        // applies both edits.
        editor.setAttribute("HybrisHashedID", version)
        editor.setAttribute("App_Version", service.a)
        editor.commit()
    }

    override fun test(input: Any?): Boolean {
        val self = target as o0_2
        val item = payload as n_2
        val action = input as l0_2
        // True when self.b.a() minus action.G() is at most item.c(): with 100 and 40 the
        // difference of 60 is true against 90 and false against 50.
        return !(self.b.a() - action.G() > item.c())
    }

    /**
     * Locks on the target, calls b.remove with the payload, and returns the task unchanged.
     */
    override fun then(task: fp0.l_2<Any?>): Any? = synchronized(target as v_2) {
        val message = payload as String
        val self = target as v_2
        self.b.remove(message)
        task
    }
}
