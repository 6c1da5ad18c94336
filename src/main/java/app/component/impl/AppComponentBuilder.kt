/*
 * Keeps the application component from either of two interchangeable setters and drops every other
 * slice, then wraps that component in a PaymentScreensComponent. Each setter returns the builder,
 * so calls chain in any order. build only checks that one of the two component setters ran before
 * it.
 */
package app.component.impl

import app.di13.AppComponentProvider

/**
 * Builds the payment flow's graph for the payment activity and the drop-in service. Every slice
 * handed in is the application component itself, which the base component already gives access
 * to, so only the base component is kept.
 */
class AppComponentBuilder {
    /**
     * Null until baseComponent or appComponentProvider is called; both write here, so the later
     * call wins.
     */
    private var baseComponent: AppComponentProvider? = null

    /**
     * Stores the application component and returns this builder so calls can chain.
     */
    fun baseComponent(component: AppComponentProvider) = apply { baseComponent = component }
    /**
     * Does the same as baseComponent under a second name, so build sees the component whichever
     * setter a caller uses.
     */
    fun appComponentProvider(component: AppComponentProvider) = apply { baseComponent = component }

    /**
     * This setter and each one below it take any value, keep nothing and return the builder, so
     * passing a slice, or skipping it, leaves build's result unchanged.
     */
    fun provisionHub(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun provisionProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun coreProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun addressContract(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun hubContract(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun offerSource(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun settingsProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun booleanReaderProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun sessionProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun configProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun storageProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun userLocalSourceProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun homepageDataSourceProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun zenreTorLocalProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun receiptsComponentProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun stateHolder(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun serviceProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun screenProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun scannerProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun cartComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun checkoutComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun guestDataProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun checkoutProvision(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun orderProvision(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun accountProvision(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun networkProvision(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    /**
     * The payment slice is dropped like the rest, even though the built graph serves the payment
     * screens; PaymentScreensComponent receives only the base component.
     */
    fun paymentProvision(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun analyticsProvision(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun configProvision(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun cartProvision(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun storageProvision(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun trackingProvision(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun sessionProvision(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun storeProvision(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun loyaltyProvision(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun productProvision(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun promotionProvision(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun deliveryProvision(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun customerProvision(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun slotProvision(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun deviceProvision(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun messagingProvision(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun settingsProvision(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    /**
     * Last of the ignored setters; build reads none of them, so their order relative to
     * baseComponent does not matter.
     */
    fun shopProvision(@Suppress("UNUSED_PARAMETER") provision: Any) = this

    // Fails when the base component was not set, as a generated builder does.
    fun build(): PaymentScreensComponent =
        PaymentScreensComponent(checkNotNull(baseComponent) { "AppComponentProvider must be set" })
}
