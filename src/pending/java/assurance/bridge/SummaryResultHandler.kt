package assurance.bridge

import navigation.link.NavigationHandler
import app.checkout2.UseCase

class SummaryResultHandler(private val delegate: NavigationHandler) : UseCase<Void?> {
    /**
     * The param is ignored; the delegate's navigationRelay is handed back as it is.
     */
    override fun execute(param: Void?) = delegate.navigationRelay
}
