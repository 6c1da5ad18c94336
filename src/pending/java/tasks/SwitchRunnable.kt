package tasks

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.c1_2
import androidx.fragment.app.y0_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.profileinstaller.ProfileInstallerInitializer
import be.dralera.feature.checkout.melnolio.view.MelnoLioView
import bridge.BridgeExecutor
import bridge.QueryBridge
import bridge.TableSource
import completion.ResultSink
import components.DeferredProvider
import continuations.PendingContinuation
import dispatch.UpdateDispatcher
import events.UpdateEvent
import executors.ErrorReportingExecutor
import inject.DeferredValue
import inject.ValueProvider
import cart.factory.ListUtils
import metrics.MetricSampler
import app.lorletra.ViewActionRunnable
import app.lorletra.ViewHideRunnable
import rx.scheduler.RxDispatcher
import app.transfer.oldcard.TransferOldCardFragment
import transport.MetricDispatcher
import transport.PendingMetric
import updates.UpdateListenerAdapter
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.ProgressOutputStream
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventsLoggerImpl
import com.facebook.appevents.codeless.ViewIndexer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.WhenReadyHandler
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyHandler
import org.jsoup.Jsoup
import java.util.HashMap
import java.util.Random
import java.util.TimerTask
import kotlin.math.max

/**
 * Runs one of several small tasks chosen by kind. target and payload are cast to the types that
 * branch expects, so a wrong pairing fails with ClassCastException only when run() is called.
 */
class SwitchRunnable(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {

    /**
     * Takes the same values as the primary constructor in a different order, with the payload
     * typed as Runnable.
     */
    constructor(payload: Runnable, target: Any?, kind: Int) : this(
        kind = kind,
        target = target,
        payload = payload,
    )

    override fun run() {
        when (kind) {
            // run the payload task, then let the queue start its next one
            0 -> {
                val queue = target as CheckoutProvider.TaskQueue
                val command = payload as Runnable
                // The finally block still advances the queue when the task throws, so one failing
                // task cannot stall the ones after it; the exception still propagates.
                try {
                    command.run()
                } finally {
                    queue.scheduleNext()
                }
            }

            // stamp the views with the current time and clear the second tag
            1 -> {
                val interpolatedRef = target as androidx.constraintlayout.motion.widget.c_2
                val views = payload as Array<View>
                for (view in views) {
                    // A tag id of -1 means that tag is unused, so neither tag is written then.
                    if (interpolatedRef.p_3 != -1) view.setTag(interpolatedRef.p_3, System.nanoTime())
                }
                if (interpolatedRef.q != -1) {
                    for (view in views) {
                        view.setTag(interpolatedRef.q, null as Any?)
                    }
                }
            }

            // drop the operation from both operation lists of the controller
            2 -> {
                val callback = target as y0_2
                val operation = payload as y0_2.a_2
                callback.b.remove(operation)
                callback.c.remove(operation)
            }

            // schedule the profile install after a randomized delay
            3 -> {
                val context = payload as Context
                val handler: Handler = if (Build.VERSION.SDK_INT >= 28) {
                    Handler.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // nextInt needs a positive bound, hence max(DELAY, 1). The delay falls in
                // 5000..5999 ms: 0..999 from nextInt plus WAIT_MILLIS.
                val delay = (Random().nextInt(max(DELAY, 1)) + WAIT_MILLIS).toLong()
                handler.postDelayed(ContextActionRunnable(context, 1), delay)
            }

            4 -> {
                target as TableSource
                val tables = payload as Array<String>
                tables.copyOf()
                throw NullPointerException()
            }

            5 -> {
                target as QueryBridge
                payload as String
                throw NullPointerException()
            }

            // run the command, then let the executor start its next one
            6 -> {
                val command = payload as Runnable
                val executor = target as BridgeExecutor
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }

            // forward the source's current value to the mediator
            7 -> {
                val mediator = target as MediatorLiveData<Any?>
                val source = payload as LiveData<Any?>
                mediator.value = source.value
            }

            // parse the 3DS form HTML and post MD / PaRes once both are present
            8 -> {
                val html = target as String
                val view = payload as MelnoLioView
                // Empty HTML skips parsing, and only the c1_2 action is posted.
                if (html.length == 0) {
                    view.post(c1_2(view, 7))
                } else {
                    val completed = view.completed
                    // Once completed is set, a later run parses nothing and posts nothing.
                    if (!completed.get()) {
                        val selectors = ListUtils.listOf(arrayOf("input[name=MD]", "input[name=PaRes]"))
                        val parsed = Jsoup.parse(html)
                        val values = HashMap<String, String?>()
                        // Results are keyed by the selector text. A selector that matches nothing
                        // stores null.
                        for (selector in selectors as Iterable<String>) {
                            val key = selector.toString()
                            // Only the first matching input is used.
                            val first = parsed.select(selector).first()
                            values[key] = first?.attr("value")
                        }
                        val md = values["input[name=MD]"]
                        // MD and PaRes are posted together only when both were found.
                        if (md != null) {
                            val paRes = values["input[name=PaRes]"]
                            // compareAndSet lets exactly one run post the values, even if several
                            // runs overlap.
                            if (paRes != null && completed.compareAndSet(false, true)) {
                                view.post(androidx.emoji2.text.h_2(3, view, md, paRes))
                            }
                        }
                        // The action runnable is posted when the values were missing; otherwise
                        // the view is hidden. A run that lost the compareAndSet still hides the
                        // view.
                        if (!completed.get()) {
                            view.post(ViewActionRunnable(view, 0))
                            return
                        }
                        view.post(ViewHideRunnable(view, 0))
                        return
                    }
                }
            }

            // pass the card number on to the screen's view model
            9 -> {
                val fragment = target as TransferOldCardFragment
                val cardNumber = payload as String
                fragment.viewModel().cardNumberState.update(cardNumber)
            }

            10 -> {
                GraphRequest.Companion.b(target as ArrayList<*>, payload as GraphRequestBatch)
            }

            11 -> {
                ProgressOutputStream.a(target as GraphRequestBatch.Callback, payload as ProgressOutputStream)
            }

            12 -> {
                AppEventQueue.c(target as AccessTokenAppIdPair, payload as AppEvent)
            }

            13 -> {
                AppEventsLoggerImpl.Companion.b(target as Context, payload as AppEventsLoggerImpl)
            }

            14 -> {
                ViewIndexer.b(target as ViewIndexer, payload as TimerTask)
            }

            // report the job as finished without rescheduling
            15 -> {
                val service: JobService = target as JobInfoSchedulerService
                service.jobFinished(payload as JobParameters, false)
            }

            // hand the provider to the waiting handler; allowed only once
            16 -> {
                val deferred = target as DeferredProvider
                val provider = payload as ValueProvider
                // This check runs outside the lock, so two overlapping calls can both pass it. The
                // locked block below still hands the handler to only one of them.
                if (deferred.delegate !== DeferredProvider.EMPTY_PROVIDER) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val handler: DeferredValue.ReadyHandler?
                synchronized(deferred) {
                    handler = deferred.handler
                    deferred.handler = null
                    deferred.delegate = provider
                }
                // Called outside the lock. It throws NullPointerException if no handler was
                // waiting.
                handler!!.handle(provider)
            }

            // run the command and report a failure before rethrowing it
            17 -> {
                val command = payload as Runnable
                val task = target as ErrorReportingExecutor.Task
                // Only Exception is reported. An Error passes through without reaching the
                // listener.
                try {
                    command.run()
                } catch (e: Exception) {
                    (task as ErrorReportingExecutor.ErrorListener).onError(e)
                    throw e
                }
            }

            18 -> {
                val subscription = target as UpdateDispatcher.Subscription
                val update = payload as UpdateEvent
                val listener = subscription.registration.listener as UpdateListenerAdapter
                listener.delegate.onUpdate(update)
            }

            // complete the sink with the result or the failure
            19 -> {
                val call = target as com.google.firebase.messaging.n_2
                val callback = payload as ResultSink
                // The failure is delivered to the sink rather than thrown, so run() returns
                // normally either way.
                try {
                    callback.setResult(call.a())
                } catch (e: Exception) {
                    callback.setException(e)
                }
            }

            // take a sample and queue it when one is available
            20 -> {
                val sampler = target as MetricSampler
                val sample = sampler.sample(payload as com.google.firebase.perf.util.k_2)
                // A null sample means nothing was taken, and nothing is queued.
                if (sample != null) {
                    sampler.samples.add(sample)
                }
            }

            21 -> {
                val distilled = target as MetricDispatcher
                val instrumenter = payload as PendingMetric
                distilled.dispatch(instrumenter.metric, instrumenter.state)
            }

            22 -> {
                WhenReadyHandler.a(target as WhenReadyHandler, payload as SFMCSdk)
            }

            23 -> {
                ModuleReadyHandler.a(target as ModuleReadyHandler, payload as ModuleInterface)
            }

            // resume the continuation on the dispatcher without re-dispatching
            else -> {
                // Every kind not listed above, including negative ones, lands here. The casts fail
                // unless the pair really is a continuation and a dispatcher.
                val continuation = target as PendingContinuation
                val dispatcher = payload as RxDispatcher
                continuation.resumeUndispatched(dispatcher, app.kotlin.pair.Unit.INSTANCE)
            }
        }
    }

    companion object {
        /**
         * Width in milliseconds of the random extra delay added to WAIT_MILLIS.
         */
        private const val DELAY = 1000
        private const val WAIT_MILLIS = 5000
    }
}
