/*
 * Bundles two untyped values into one object that can serve several unrelated callback interfaces.
 * Each override casts first and second to the types its own callback needs, so a pair built for
 * one interface fails with ClassCastException if invoked through another. The handlers turn an
 * installation id into a message and pass on its bytes, store a card id in private storage, start
 * a review confirmation activity, and build an order link and submit it as a request. The
 * remaining handlers forward completion results to the object held in first.
 */
package app.deeplink

import adapters.SuccessListenerAdapter
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import androidx.fragment.app.z0_2
import be.dralera.deeplink.R
import be.dralera.feature.home.HomeActivity
import app.listener2.CallbackDispatcher
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewInfo
import app.injection3.f0_2
import app.loyalty.card.CardCacheStore
import java.io.File
import java.io.IOException
import java.io.OutputStreamWriter

class DelegatingCallback(private val first: Any, private val second: Any) : aw0.a0_2<Any?>,
    dr0.a_2<ReviewInfo>, aw0.e_2, FileDownloadTask.Callback, kn0.b_2.a_2<Any?>,
    fp0.h_2<Any?>, fp0.f_2<Any?> {

    override fun a(): Any? = (first as in0.i_2).c.E0(second as cn0.s_2)

    override fun b(o1: Any?) {
        val metricsLogger = first as f0_2
        val message = second as gt0.i_2
        // o1 must be a String; it goes into the built message together with second.
        val installationId = o1 as String
        val builder = metricsLogger.a(message, installationId)
        builder.v()
        ss0.a_2.D(builder.e as ss0.a_2, ss0.j_2.IMPRESSION_EVENT_TYPE)
        val bytes = (builder.t() as ss0.a_2).toByteArray()
        ((metricsLogger.a as z0_2).e as zm0.f_2).b(zm0.a_2(bytes, zm0.d_2.DEFAULT))
    }

    override fun c(emitter: kw0.c_2.a_2) {
        val cardCache = first as CardCacheStore
        val cardId = second as String
        try {
            // Mode 0 is Context.MODE_PRIVATE, so each call replaces the file's contents with the
            // new card id.
            val writer = OutputStreamWriter(cardCache.context.openFileOutput("cached_card_id.txt", 0))
            try {
                writer.write(cardId)
            } finally {
                // Closed in finally so the stream is released even when write throws; that
                // IOException still reaches the catch below.
                writer.close()
            }
            // Reached only after the write and the close both succeed.
            emitter.a()
        } catch (exception: IOException) {
            // Failures are logged and handed to the emitter rather than thrown.
            cardCache.log.e("Exception", exception.toString())
            emitter.b(exception)
        }
    }

    override fun e(task: dr0.p_2<ReviewInfo>) {
        val reviewManager = first as dh0.u_2
        val currentActivity: Activity = second as HomeActivity
        // When this check fails, nothing is launched and no listener is attached.
        if (task.c()) {
            val reviewInfo = task.b() as ReviewInfo
            val flowTask: dr0.p_2<Void?>
            if (reviewInfo.b()) {
                flowTask = dr0.p_2()
                flowTask.e(null)
            } else {
                val intent = Intent(currentActivity, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra("confirmation_intent", reviewInfo.a())
                // The current window's system UI visibility flags travel with the confirmation
                // intent. The result receiver wraps the manager's Handler and completionSource,
                // and the listener below is attached to that source's task.
                intent.putExtra("window_flags", currentActivity.window.decorView.windowSystemUiVisibility)
                val completionSource = dr0.l_2<Void?>()
                intent.putExtra("result_receiver", xq0.c_2(reviewManager.f as Handler, completionSource))
                currentActivity.startActivity(intent)
                flowTask = completionSource.a
            }
            val dispatcher = CallbackDispatcher(currentActivity, 4)
            val listener = dr0.g_2(dr0.e_2.a, dispatcher)
            flowTask.b.b(listener)
            flowTask.f()
        }
    }

    override fun g(emitter: pw0.a_2.a_3<Any?>) {
        val holder = first as StringRepositoryHolder
        val orderId = second as String
        // orderId fills both placeholders of the format string.
        val link = holder.stringRepository.getFormattedString(
            R.string.order_details_deep_link,
            orderId,
            orderId
        )
        val dynamicLinks = synchronized(is0.b_2::class.java) {
            is0.b_2.c(mr0.e_2.c())
        }
        val builder = dynamicLinks.a()
        builder.b.putParcelable("dynamicLink", Uri.parse(link))
        val parameters = builder.b
        // A missing "apiKey" is thrown from g itself, before any request is made, rather than
        // passed to the emitter.
        if (parameters.getString("apiKey") == null) {
            throw IllegalArgumentException("Missing API key. Set with setApiKey().")
        }
        val linksApi = builder.a
        js0.e_2.d(parameters)
        val request = js0.e_2.c_2(parameters)
        val task = linksApi.a.doWrite(request)
        val resultHandler = ShortLinkResultHandler(emitter)
        // Success goes to ShortLinkResultHandler and failure to DeferredLinkCallback, and both
        // report to the same emitter.
        task.g(SuccessListenerAdapter(2, resultHandler)).e(DeferredLinkCallback(emitter, 0))
    }

    /**
     * Both onComplete overloads only forward their argument together with first and second.
     */
    override fun onComplete(task: fp0.l_2<Any?>) {
        com.google.firebase.messaging.h_2.a(first as com.google.firebase.messaging.h_2, second as Intent, task)
    }

    override fun onComplete(file: File) {
        ModelManager.TaskHandler.Companion.b(first as ModelManager.TaskHandler, second as Model, file)
    }
}
