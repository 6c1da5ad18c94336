package address.manage

import app.di13.AppComponentProvider

/**
 * Builds the coupon book activity's graph. The activity assigns every slice it casts from the
 * application component; only the base component is needed to build the graph, the others are
 * that same component.
 */
class AppComponentBuilder {
    var baseComponent: AppComponentProvider? = null

    var screenDependencies: Any? = null
    var addressContract: Any? = null
    var offerSource: Any? = null
    var paymentStateProvider: Any? = null
    var trackingProvider: Any? = null
    var componentProvider: Any? = null
    var screenComponent: Any? = null
    var serviceProvider: Any? = null
    var storageProvider: Any? = null
    var checkoutProvider: Any? = null
    var cartComponent: Any? = null
    var settingsProvider: Any? = null
    var permissionProvider: Any? = null

    // Fails when the base component was not set, as a generated builder does.
    fun build(): AppComponent = AppComponent(checkNotNull(baseComponent) { "AppComponentProvider must be set" })
}
