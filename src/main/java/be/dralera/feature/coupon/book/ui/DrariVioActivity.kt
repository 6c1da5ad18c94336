/*
 * Hosts the coupon book screens in a single activity and acts as the provider of its own
 * dependency component. injectDependencies assembles that component from the application's base
 * component plus one provision object cast to each needed interface, then sets the view model
 * factory and navigator holder. onCreate picks the first screen from an optional parcelable state
 * in the intent and hands it to the pager-based navigator as a single command. Localization is
 * applied both to the base context and again whenever a view is created, and a successful
 * list-creation result is confirmed with a snackbar.
 */
package be.dralera.feature.coupon.book.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.coupon.book.R
import cart.factory.CartComponent
import com.google.android.material.snackbar.Snackbar
import app.provider2.ComponentProvider
import app.di13.Provider2
import app.coupon.binding.FrameBinding
import drarivio.DrariVioFragmentScreen
import drarivio.OfferDrariVioFragmentScreen
import drarivio.RangePageScreenState
import drarivio.RangePageScreenState.DefaultState
import drarivio.RangePageScreenState.RangePage
import address.manage.AppComponent
import address.manage.AppComponentBuilder
import app.di.PaymentStateProvider
import app.screens.factory.ScreenComponent
import localization.Localization
import app.module.NoOpLogger
import app.pager.createPagerAdapterFromActivity
import app.navigation16.FragmentCommandNavigator
import app.offers.source.OfferSource
import common.AddressContract
import checkout3.CheckoutComponent
import app.di.components.PermissionProvider
import app.di.components.StorageProvider
import app.di.components.TrackingProvider
import app.synorio.contract.ScreenDependencies
import app.providers2.ServiceProvider
import settings.SettingsProvider

import androidx.core.content.IntentCompat
import dagger.internal.Preconditions
import app.navigation2.FragmentScreen
import app.source.decorators.CachingSource

class DrariVioActivity : BaseActivity(), Provider2<Any> {

    /**
     * Built on first use, which is the getNavigator call in onCreate after the content view with
     * R.id.container has been set.
     */
    private val navHost by lazy {
        createPagerAdapterFromActivity(
            activity = this,
            containerId = R.id.container,
            currentPosition = 2
        )
    }

    override fun getNavigator(): FragmentCommandNavigator = navHost

    private lateinit var binding: FrameBinding

    private lateinit var component: AppComponent

    /**
     * Hands out the component as Any, so callers must cast it to the type they need.
     */
    override fun get(): Any = component

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Localization.wrapContext(newBase))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Every result other than RESULT_OK goes to the default handling, whatever its request
            // code.
            resultCode != Activity.RESULT_OK -> super.onActivityResult(requestCode, resultCode, data)
            requestCode == LIST_CREATED_REQUEST_CODE -> {
                // A missing extra or a missing data intent ends handling silently, and super is
                // not called in that case.
                val name = data?.getStringExtra(LIST_NAME_KEY) ?: return
                val message = Localization.getFormattedString(
                    this, arrayOf<Any>(name),
                    R.string.my_lists_added_successfully_message
                )
                Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_book)
        binding.lifecycleOwner = this

        // Without the extra the screen falls back to DefaultState, which opens
        // DrariVioFragmentScreen(false).
        val rangePageScreenState = IntentCompat.getParcelableExtra(intent, RANGE_PAGE_SCREEN_STATE, RangePageScreenState::class.java) ?: DefaultState
        // Because this when is used as an expression it must cover every RangePageScreenState
        // case, so adding a new state type fails to compile until it is mapped here.
        val initialScreen: FragmentScreen = when (rangePageScreenState) {
            is DefaultState -> DrariVioFragmentScreen(false)
            is RangePage -> OfferDrariVioFragmentScreen(rangePageScreenState.offerId, rangePageScreenState.isOfferCarouselItem)
        }
        // The first screen is wrapped in CachingSource and passed as the only command.
        getNavigator().applyCommands(arrayOf(CachingSource(initialScreen)))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Called for every view the activity inflates, so Localization is initialised again with
        // each view's context.
        Localization.init(context)
        return super.onCreateView(name, context, attrs)
    }

    override fun injectDependencies() {
        val baseApplication = application as BaseApplication
        val baseComponent = baseApplication.baseComponent

        val builder = AppComponentBuilder()
        builder.baseComponent = baseComponent
        // Each of these casts throws ClassCastException if provisionComponent does not implement
        // that interface, so this single object has to provide all thirteen.
        builder.screenDependencies = baseApplication.provisionComponent as ScreenDependencies
        builder.addressContract = baseApplication.provisionComponent as AddressContract
        builder.offerSource = baseApplication.provisionComponent as OfferSource
        builder.paymentStateProvider = baseApplication.provisionComponent as PaymentStateProvider
        builder.trackingProvider = baseApplication.provisionComponent as TrackingProvider
        builder.componentProvider = baseApplication.provisionComponent as ComponentProvider
        builder.screenComponent = baseApplication.provisionComponent as ScreenComponent
        builder.serviceProvider = baseApplication.provisionComponent as ServiceProvider
        builder.storageProvider = baseApplication.provisionComponent as StorageProvider
        builder.checkoutProvider = baseApplication.provisionComponent as CheckoutComponent
        builder.cartComponent = baseApplication.provisionComponent as CartComponent
        builder.settingsProvider = baseApplication.provisionComponent as SettingsProvider
        builder.permissionProvider = baseApplication.provisionComponent as PermissionProvider
        val component = builder.build()
        // get() returns this field, so reading it before injectDependencies runs
        // throws UninitializedPropertyAccessException.
        this.component = component
        // Events from this activity go to a logger that discards them.
        eventTracker = NoOpLogger()
        viewModelFactory = component.viewModelFactoryProvider.get()
        val navigatorHolder = component.baseComponent.navigatorHolder()
        // Throws NullPointerException if the component returns no navigator holder, so a missing
        // binding fails here instead of at first navigation.
        Preconditions.checkNotNullFromComponent(navigatorHolder)
        this.navigatorHolder = navigatorHolder
    }

    companion object {

        /**
         * Key of the optional RangePageScreenState extra read in onCreate.
         */
        private const val RANGE_PAGE_SCREEN_STATE = "be.dralera.core.module.range.page.screen_state"
        private const val LIST_CREATED_REQUEST_CODE = 922
        private const val LIST_NAME_KEY = "list_name"
    }
}
