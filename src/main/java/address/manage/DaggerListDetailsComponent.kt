package address.manage

import app.di13.AppComponentProvider
import app.di9.ListDetailsComponent
import app.ui.base.BaseFragment
import listdetails.ListDetailsFragment

/**
 * The list details graph over the application component. ListDetailsViewModel is looked up in
 * the application's view model factory, which injecting the screen hands it.
 */
class DaggerListDetailsComponent private constructor(
    private val baseComponent: AppComponentProvider
) : ListDetailsComponent {

    override fun inject(fragment: ListDetailsFragment) {
        baseComponent.inject(fragment as BaseFragment)
    }

    class Builder {
        private var baseComponent: AppComponentProvider? = null

        fun baseComponent(component: AppComponentProvider) = apply { baseComponent = component }

        // Each slice is the application component itself, which the base component already
        // gives access to, so nothing is kept from them.
        fun platformComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun sensorsComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun profileComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun authenticationComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun badgeComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun cartComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun componentProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun componentMapComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun filterTypeComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun homeComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun machineIdComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun marketComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun offersComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun productBundleComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun screenComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun configProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun featureFlipComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun loyaltyComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this

        // Fails when the base component was not set, as a generated builder does.
        fun build(): ListDetailsComponent = DaggerListDetailsComponent(checkNotNull(baseComponent) { "AppComponentProvider must be set" })
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
