/*
 * Returns the interactor's static-component observation typed as Any, so callers must cast it.
 */
package home3

import home2.FenriVexInteractor

class ObserveStaticComponentAction(
    private val interactor: FenriVexInteractor
) : () -> Any {
    override fun invoke(): Any {
        return interactor.observeStaticComponent()
    }
}
