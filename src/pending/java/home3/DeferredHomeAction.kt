package home3

import io.reactivex.functions.Action

class DeferredHomeAction(private val mode: Int, private val presenter: HomePresenter) : Action {

    override fun run() {
        // Mode 0 loads hero components and mode 1 loads product components; any other mode sets
        // refreshState to null.
        when (mode) {
            0 -> presenter.loadHeroComponents(ObserveStaticComponentAction(presenter.interactor), StaticComponentsHandler(presenter))
            1 -> presenter.loadProductComponents(1)
            else -> presenter.refreshState.value = null
        }
    }
}
