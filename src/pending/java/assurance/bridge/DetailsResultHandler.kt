package assurance.bridge

import navigation.link.NavigationHandler
import app.checkout2.UseCase

class DetailsResultHandler(private val delegate: NavigationHandler) : UseCase<Any, Void?> {
    /**
     * The param is ignored, so callers may pass null; returns the delegate's state LiveData.
     */
    override fun execute(param: Void?) = delegate.stateLiveData
}
