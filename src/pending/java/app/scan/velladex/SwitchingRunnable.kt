package app.scan.velladex

import fw0.a

/**
 * Every ordinal runs nextAction, so the ordinal never changes behaviour.
 */
class SwitchingRunnable(private val ordinal: Int, private val nextAction: () -> Unit) : a {
    override fun run() = when (ordinal) {
        0 -> nextAction.invoke()
        1 -> nextAction.invoke()
        2 -> nextAction.invoke()
        else -> nextAction.invoke()
    }
}
