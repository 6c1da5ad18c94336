package app.deeplink

import adapters.SuccessListenerAdapter
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.z0_2
import be.dralera.deeplink.R
import be.dralera.feature.home.HomeActivity
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.google.android.datatransport.Event
import com.google.android.datatransport.Transport
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import app.injection3.f0_2
import app.loyalty.card.CardCacheStore
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.File
import java.io.IOException
import java.io.OutputStreamWriter

class DelegatingCallback(private val first: Any, private val second: Any) : SingleOnSubscribe<Any?>,
    CompletableOnSubscribe, FileDownloadTask.Callback, SynchronizationGuard.CriticalSection<Any?>,
    OnSuccessListener<Any?>, OnCompleteListener<Any?> {

    override fun execute(): Any? = (first as Uploader).c.E0(second as TransportContext)

    override fun onSuccess(o1: Any?) {
        val metricsLogger = first as f0_2
        val message = second as InAppMessage
        val installationId = o1 as String
        val builder = metricsLogger.a(message, installationId)
        builder.v()
        ss0.a_2.D(builder.e as ss0.a_2, ss0.j_2.IMPRESSION_EVENT_TYPE)
        val bytes = (builder.t() as ss0.a_2).toByteArray()
        ((metricsLogger.a as z0_2).e as Transport<ByteArray>).send(Event.ofData(bytes))
    }

    override fun subscribe(emitter: CompletableEmitter) {
        val cardCache = first as CardCacheStore
        val cardId = second as String
        try {
            val writer = OutputStreamWriter(cardCache.context.openFileOutput("cached_card_id.txt", 0))
            writer.write(cardId)
            writer.close()
            emitter.onComplete()
        } catch (exception: IOException) {
            cardCache.log.e("Exception", exception.toString())
            emitter.onError(exception)
        }
    }

    // The Play review flow: once requestReviewFlow() has a ReviewInfo, the flow is launched over the
    // activity. Reached through onComplete, since both listeners are the same Tasks interface.
    private fun onReviewInfo(task: Task<ReviewInfo>) {
        val reviewManager = first as ReviewManager
        val currentActivity: Activity = second as HomeActivity
        if (task.isSuccessful) {
            val reviewInfo = task.result as ReviewInfo
            val flowTask: Task<Void> = reviewManager.launchReviewFlow(currentActivity, reviewInfo)
            // The completion listener only holds the activity; the flow's outcome is not used.
            flowTask.addOnCompleteListener { }
        }
    }

    override fun subscribe(emitter: SingleEmitter<Any?>) {
        val holder = first as StringRepositoryHolder
        val orderId = second as String
        val link = holder.stringRepository.getFormattedString(
            R.string.order_details_deep_link,
            orderId,
            orderId
        )
        // buildShortDynamicLink throws IllegalArgumentException when no API key is set.
        val task = FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(Uri.parse(link))
            .buildShortDynamicLink()
        val resultHandler = ShortLinkResultHandler(emitter)
        task.addOnSuccessListener(SuccessListenerAdapter(2, resultHandler)).addOnFailureListener(DeferredLinkCallback(emitter, 0))
    }

    override fun onComplete(task: Task<Any?>) {
        if (first is ReviewManager) return onReviewInfo(task as Task<ReviewInfo>)
        com.google.firebase.messaging.h_2.a(first as com.google.firebase.messaging.h_2, second as Intent, task)
    }

    override fun onComplete(file: File) {
        ModelManager.TaskHandler.Companion.b(first as ModelManager.TaskHandler, second as Model, file)
    }
}
