/*
 * Action that asks the given list view to step back.
 */
package home3

import app.list2.ListView

class StepBackAction(private val receiver: ListView) : () -> Unit {
    override fun invoke() = receiver.stepBack()
}
