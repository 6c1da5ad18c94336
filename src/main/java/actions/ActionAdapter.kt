package actions

import io.reactivex.functions.Action

/**
 * Runs the given function as an RxJava Action. The code tells apart the places that build one and
 * does not change what runs.
 */
class ActionAdapter(private val code: Int, private val action: () -> Unit) : Action {
    override fun run() {
        action()
    }
}
