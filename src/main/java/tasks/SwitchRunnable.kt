package tasks

import app.lorletra.ChallengeResultRunnable
import app.lorletra.PageLoadRunnable
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import be.dralera.feature.checkout.melnolio.view.MelnoLioView
import cart.factory.ListUtils
import app.lorletra.ViewActionRunnable
import app.lorletra.ViewHideRunnable
import rx.scheduler.RxDispatcher
import org.jsoup.Jsoup
import java.util.HashMap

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
    // Positional arguments: with names, this constructor would resolve to itself.
    constructor(payload: Runnable, target: Any?, kind: Int) : this(kind, target, payload)

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun run() {
        // Kinds kept: 7 (LiveData zip), 8 (MelnoLioView 3DS form) and 24 via else (RxDispatcher
        // delay); the R8-merged library kinds 0-6 and 9-23 had no caller in the app and were dropped.
        when (kind) {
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
                // Empty HTML skips parsing, and only the page-load notice is posted.
                if (html.length == 0) {
                    view.post(PageLoadRunnable(view, 7))
                } else {
                    val completed = view.processingFlag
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
                                view.post(ChallengeResultRunnable(view, md, paRes))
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

            // resume the continuation on the dispatcher without re-dispatching
            else -> {
                // Every kind not listed above, including negative ones, lands here. The casts fail
                // unless the pair really is a continuation and a dispatcher.
                @Suppress("UNCHECKED_CAST")
                val continuation = target as CancellableContinuation<Unit>
                val dispatcher = payload as RxDispatcher
                with(continuation) { dispatcher.resumeUndispatched(Unit) }
            }
        }
    }
}
