/*
 * Hosts the places autocomplete screen. onCreate reads search options from intent extras and
 * issues one navigator command that opens a PlacesSearchScreen wrapped in CachingSource.
 * injectDependencies builds a PlacesFeatureComponentImpl from the base component and three casts
 * of the provision component, and its factory becomes viewModelFactory.
 */
package be.dralera.feature.places

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.module.NoOpLogger
import app.pager.createPagerAdapterFromActivity
import app.offers.source.OfferSource
import app.ui.base.BaseActivity
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.places.databinding.ActivityPlacesContainerBinding
import be.dralera.feature.places.di.PlacesComponent
import app.di.places.PlacesFeatureComponentImpl
import checkout3.CheckoutComponent
import app.source.decorators.CachingSource
import common.AddressContract
import app.di.switching.PlacesSearchScreen
import profile.ProfileProvider

class PlacesAutoCompleteActivity : BaseActivity() {

    /**
     * Public and lateinit; it is set only in injectDependencies.
     */
    lateinit var component: PlacesComponent

    private val navigationHostLazy = lazy {
        // The pager adapter is created on the first getNavigator() call and targets
        // R.id.child_container.
        createPagerAdapterFromActivity(this, R.id.child_container, 2)
    }

    override fun getNavigator() = navigationHostLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil
            .setContentView<ActivityPlacesContainerBinding>(this, R.layout.activity_places_container)
            .setLifecycleOwner(this)

        // A missing intent and a missing extra both give an empty query.
        val queryPassedToPlaces = intent?.getStringExtra("be.dralera.feature.places.places.search.query") ?: ""
        // A missing intent or missing extra both fall back to 3.
        val preSelectedDeliveryTYpe = intent?.getIntExtra("be.dralera.debug.preselected.delivery.type", 3) ?: 3
        val isIbiza = intent?.getBooleanExtra("be.dralera.feature.places.places.search.IS_IBIZA", false) ?: false
        // The status bar colour changes only when the flag is true; otherwise the window's
        // existing colour is kept.
        if (isIbiza) window.statusBarColor = ContextCompat.getColor(this, R.color.blue_600)
        val isFreeTypingDisabled = intent?.getBooleanExtra("be.dralera.feature.places.places.search.IS_FREE_TYPING_DISABLED", false) ?: false

        // All four extras go into one screen, sent as a single-element command array.
        getNavigator().applyCommands(arrayOf(CachingSource(PlacesSearchScreen(queryPassedToPlaces, isIbiza, preSelectedDeliveryTYpe, isFreeTypingDisabled))))
    }

    override fun injectDependencies() {
        val baseComponent = (application as BaseApplication).baseComponent
        // Each call casts the same provision component to a different interface, and a missing
        // interface throws ClassCastException.
        val addressContract = (application as BaseApplication).getProvisionComponent<Any>() as AddressContract
        val profileProvider = (application as BaseApplication).getProvisionComponent<Any>() as ProfileProvider
        // Only checked here, the component does not take it
        val checkoutComponent = (application as BaseApplication).getProvisionComponent<Any>() as CheckoutComponent
        val offerSource = (application as BaseApplication).getProvisionComponent<Any>() as OfferSource

        val component = PlacesFeatureComponentImpl(
            baseComponent, addressContract, profileProvider, offerSource)

        this.component = component
        this.eventTracker = NoOpLogger()
        // Must be set before any view model is requested from viewModelFactory.
        viewModelFactory = component.viewModelFactoryProvider.get()

        navigatorHolder = baseComponent.navigatorHolder()
    }
}
