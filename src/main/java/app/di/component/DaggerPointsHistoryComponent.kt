package app.di.component

import app.di.components.ConfigProvider
import app.di13.AppComponentProvider
import app.ui.base.BaseFragment
import points.history2.PointsHistoryExpirationFragment
import points.history2.PointsHistoryFragment

/**
 * Builds the points-history graph. The tabs' view models (PointsHistoryTabsViewModel,
 * PointsHistoryExpirationViewModel) are looked up in the application graph's view model map, so
 * injecting a tab hands it the application's view model factory. The base component is required;
 * the two provisions are kept for the screens that read the navigator and configuration.
 */
class DaggerPointsHistoryComponent private constructor(
    private val baseComponent: AppComponentProvider,
    val dataProvider: DataProvider?,
    val configProvider: ConfigProvider?
) : PointsHistoryComponent {

    override fun inject(fragment: PointsHistoryFragment) {
        baseComponent.inject(fragment as BaseFragment)
    }

    override fun inject(fragment: PointsHistoryExpirationFragment) {
        baseComponent.inject(fragment as BaseFragment)
    }

    class Builder {
        private var baseComponent: AppComponentProvider? = null
        private var dataProvider: DataProvider? = null
        private var configProvider: ConfigProvider? = null

        fun withBaseComponent(component: AppComponentProvider) = apply { baseComponent = component }
        fun withProvisionComponent(provider: DataProvider) = apply { dataProvider = provider }
        fun withConfig(provider: ConfigProvider) = apply { configProvider = provider }

        // Fails when the base component was not set, as a generated builder does.
        fun build(): PointsHistoryComponent = DaggerPointsHistoryComponent(
            checkNotNull(baseComponent) { "AppComponentProvider must be set" },
            dataProvider,
            configProvider
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
