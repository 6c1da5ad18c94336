/*
 * The mode picks the deferred work done on run. Mode 0 loads hero components, 1 loads product
 * components, and any other value clears the refresh state.
 */
package home3

import fw0.Action2

class DeferredHomeAction(private val mode: Int, private val presenter: HomePresenter) : Action2 {

    override fun run() {
        when (mode) {
            0 -> presenter.loadHeroComponents(ObserveStaticComponentAction(presenter.interactor), StaticComponentsHandler(presenter))
            1 -> presenter.loadProductComponents(1)
            else -> presenter.refreshState.value = null
        }
    }
}
