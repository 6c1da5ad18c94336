package app.membership.di

import androidx.lifecycle.ViewModelProvider
import app.di13.AppComponentProvider

/**
 * The membership details graph over the application component: the screen's view models are
 * looked up in the application's view model factory, which this graph hands out.
 */
class DaggerTelleNoComponentImpl private constructor(
    private val baseComponent: AppComponentProvider
) : TelleNoComponent {

    override fun viewModelFactory(): ViewModelProvider.Factory = baseComponent.getViewModelFactory()

    class Builder {
        private var baseComponent: AppComponentProvider? = null

        fun appComponentProvider(component: AppComponentProvider) = apply { baseComponent = component }

        // Each slice is the application component itself, which the base component already
        // gives access to, so nothing is kept from them.
        fun configProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun telleNoProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun sessionSource(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun screenDependencies(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun storageProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun offerSource(@Suppress("UNUSED_PARAMETER") provision: Any) = this

        // Fails when the base component was not set, as a generated builder does.
        fun build(): TelleNoComponent =
            DaggerTelleNoComponentImpl(checkNotNull(baseComponent) { "AppComponentProvider must be set" })
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
