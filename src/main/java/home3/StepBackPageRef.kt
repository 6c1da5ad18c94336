/*
 * Exposes the page view's stepBack as a no-argument function for use as a callback.
 */
package home3

import app.pages.PageView

class StepBackPageRef(private val target: PageView) : () -> Unit {

    override operator fun invoke() = target.stepBack()
}
