/*
 * Adapts a Kotlin function to an RxJava Action, used as the completion callback of the result
 * stream. Every ordinal branch, including the fallback, invokes nextAction.
 */
package app.scan.velladex

import io.reactivex.functions.Action

class SwitchingRunnable(private val ordinal: Int, private val nextAction: () -> Unit) : Action {
    override fun run() = when (ordinal) {
        0 -> nextAction.invoke()
        1 -> nextAction.invoke()
        2 -> nextAction.invoke()
        else -> nextAction.invoke()
    }
}
