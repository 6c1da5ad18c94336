/*
 * Steps back once in the more-section navigator each time it is invoked.
 */
package home3

import app.more.navigation.MoreNavigator

class StepBackMoreRef(private val receiver: MoreNavigator) : Function0<Unit> {
    override fun invoke() {
        receiver.stepBack()
    }
}
