/*
 * Steps back once in points navigation each time it is invoked.
 */
package home3

import points.PointsNavigation

class StepBackCartRef(private val receiver: PointsNavigation) : Function0<Unit> {

    override fun invoke() {
        receiver.stepBack()
    }
}
