/*
 * Hosts the checkout flow. injectDependencies builds the dependency graph and fills the inherited
 * fields. onCreate then binds the layout, gets CheckoutViewModel from the injected factory and
 * keeps the toolbar title in step with the view model. Results from started activities are sorted
 * by resultCode, then requestCode, into view model redirects, a snackbar, or a hand-off to
 * fragments. A debug bundle in the launching intent can open a given step directly. System and
 * toolbar back presses go to the view model instead of finishing the activity.
 */
package be.dralera.feature.checkout.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import be.dralera.core.model.dto.checkout.RedirectionInfo
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.checkout.R
import checkoutbindings.ActivityCheckoutBinding
import com.google.android.material.snackbar.Snackbar
import component.MelnolioComponentImpl
import melnolio.api.MelnolioFeatureApi
import app.di13.Provider2
import checkout3.CheckoutComponent
import javax.inject.Inject
import app.binding.combine.observeNonNull
import app.localization.SydalioViews
import app.module.NoOpLogger
import app.navigation16.FragmentCommandNavigator
import app.navigation16.Navigator
import app.di.components.ConfigProvider
import app.di.components.PermissionProvider
import app.di.components.StorageProvider
import app.di.components.TrackingProvider
import app.di.components.VibratorProvider
import checkout4.CheckoutViewModel
import checkout4.TimeSlotSnackbarHandler

class CheckoutActivity : BaseActivity(), Provider2<Any> {

    private lateinit var component: MelnolioComponentImpl

    @Inject
    lateinit var homeNavigationDelegate: Navigator

    /**
     * Built on the first getNavigator call because homeNavigationDelegate is only injected later;
     * building it eagerly would read the lateinit before it is set.
     */
    private val homeNavigationLazy: Lazy<FragmentCommandNavigator> = lazy {
        FragmentCommandNavigator(
            this,
            supportFragmentManager,
            R.id.content,
            homeNavigationDelegate,
        )
    }

    internal lateinit var binding: ActivityCheckoutBinding

    internal lateinit var viewModel: CheckoutViewModel

    /**
     * Returns the component set in injectDependencies; a call before that throws
     * UninitializedPropertyAccessException because component is lateinit.
     */
    override fun get(): Any {
        return component
    }

    override fun getNavigator(): FragmentCommandNavigator {
        return homeNavigationLazy.value
    }

    override fun attachBaseContext(baseContext: Context) {
        // Wraps the base context so strings resolved through this activity go through
        // SydalioViews.
        super.attachBaseContext(SydalioViews.wrapContext(baseContext))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result codes other than OK and CANCELED go straight to super.
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                when (requestCode) {
                    CHECKOUT_REQUEST_CODE_CANCELATION_REDIRECT -> {
                        // A null data, or a reason other than the two constants, does nothing;
                        // canceled results for other request codes are also dropped, not passed to
                        // super.
                        val cancellationReason = data?.getStringExtra("be.dralera.feature.payment.cancelation.reason")
                        when (cancellationReason) {
                            CANCELLATION_MISSING_ITEMS -> {
                                // The local repository is reset before the navigator closes
                                // checkout.
                                viewModel.checkoutRepository.localRepository.reset()
                                viewModel.checkoutNavigator.close()
                            }
                            CANCELLATION_INVALID_ADDRESS -> {
                                viewModel.handleRedirect2(RedirectionInfo.Redirect(0, true))
                            }
                        }
                    }
                }
            }
            Activity.RESULT_OK -> {
                when (requestCode) {
                    CHECKOUT_REQUEST_CODE_BANNER -> {
                        // The snackbar appears only when the result carries list_name, which fills
                        // the message's format argument.
                        val listName = data?.getStringExtra("list_name")
                        listName?.let {
                            val msg = SydalioViews.getFormattedString(this, arrayOf<Any>(it), R.string.my_lists_added_successfully_message)
                            Snackbar.make(binding.rootLayout, msg, Snackbar.LENGTH_LONG).show()
                        }
                    }
                    CHECKOUT_REQUEST_CODE_LOCATION -> {
                        // Passes the location result on to every fragment the manager holds.
                        supportFragmentManager.fragments.forEach {
                            it?.onActivityResult(requestCode, resultCode, data)
                        }
                    }
                    CHECKOUT_REQUEST_CODE_CANCELATION_REDIRECT -> {
                        // Defaults to step 3 when the extra is absent, so targetStepId is null
                        // only when data is null; the second argument is true only for step 1,
                        // e.g. 1 passes true and 3 passes false.
                        val targetStepId = data?.getIntExtra("be.dralera.feature.payment.feature.to.checkout.page", 3)
                        targetStepId?.let {
                            viewModel.handleRedirect(RedirectionInfo.Redirect(it, true), it == 1, null, false, null)
                        }
                    }
                    CHECKOUT_REQUEST_CODE_DEBUG_NAVIGATOR -> {
                        // Checked in order: the food slot flag opens step 3, otherwise the
                        // slot-selection flag opens step 1, otherwise any data redirects to step 0
                        // with the preselected delivery type (default 3) and the error type; null
                        // data does nothing.
                        val shouldOpenFoodslotSelector = data?.getBooleanExtra("be.dralera.debug.navigator.extra.data.key", false) == true
                        if(shouldOpenFoodslotSelector) {
                            viewModel.handleRedirect2(RedirectionInfo.Redirect(3, true))
                        } else if (data?.getBooleanExtra("be.dralera.debug.slot.selection.screen.open", false) == true) {
                            viewModel.handleRedirect2(RedirectionInfo.Redirect(1, true))
                        } else if (data != null) {
                            val debugDeliveryType = data.getIntExtra("be.dralera.debug.preselected.delivery.type", 3)
                            val debugErrorDeliveryType = data.getStringExtra("be.dralera.debug.error.delivery.type")
                            viewModel.handleRedirect(
                                RedirectionInfo.Redirect(0, true),
                                false,
                                debugDeliveryType,
                                true,
                                debugErrorDeliveryType,
                            )
                        }
                    }
                    else -> super.onActivityResult(requestCode, resultCode, data)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * super is not called, so the view model decides whether checkout is left.
     */
    override fun onBackPressed() {
        viewModel.navigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout)
        // Lets LiveData bound in the layout update under this activity's lifecycle.
        binding.lifecycleOwner = this

        // Up navigation is set only when both the toolbar binding and supportActionBar exist; the
        // title is cleared here and set later by the screenTitle observer.
        binding.toolbar?.let { toolbar ->
            SydalioViews.applyToolbarLabel(this, toolbar)
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setHomeAsUpIndicator(R.drawable.icon_medium_ic_m_back_direction_arrow)
                it.title = ""
                toolbar.setNavigationOnClickListener {
                    onBackPressed()
                }
            }
        }

        // viewModelFactory is set by injectDependencies, so that must run before this line.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CheckoutViewModel::class.java)
        binding.vm = viewModel

        viewModel.screenTitle.observeNonNull(this) { screenTitleId ->
            binding.toolbar.title = SydalioViews.getLocalizedString(screenTitleId, this)
        }

        // Runs only when the debug bundle is present; missing keys read as step 0 and a non-guest
        // user.
        intent?.getBundleExtra("be.dralera.debug.navigator.extra.data.key")?.let {
            val initialStep = it.getInt("initial_step")
            val isGuestUser = it.getBoolean("is_guest_user")
            viewModel.apply {
                this.isPending = isGuestUser
                setScreenTitle(initialStep)
                this.redirectId = initialStep
                checkoutNavigator.openScreenByType(initialStep, isGuestUser)
            }
        }

        viewModel.reservationDone.observeNonNull(this, TimeSlotSnackbarHandler(this))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Runs before super so SydalioViews is ready for the views being inflated.
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * Builds MelnolioComponentImpl from the base component and the Melnolio and checkout APIs,
     * then sets viewModelFactory and homeNavigationDelegate, which onCreate and getNavigator need.
     */
    override fun injectDependencies() {
        with(application as BaseApplication) {
            val baseComponent = getBaseComponent()
            // The provision component has to offer each of these APIs
            val config = provisionComponent as ConfigProvider
            val analyticsTracker = provisionComponent as TrackingProvider
            val storageProvider = provisionComponent as StorageProvider
            val vibratorProvider = provisionComponent as VibratorProvider
            val permissionProvider = provisionComponent as PermissionProvider
            val melnolioProvider = provisionComponent as MelnolioFeatureApi
            val checkoutProvider = provisionComponent as CheckoutComponent

            val componentImpl = MelnolioComponentImpl(
                baseComponent,
                melnolioProvider,
                checkoutProvider,
            )
            // get() returns this value, so it has to be set before anything asks for the
            // component.
            component = componentImpl
            eventTracker = NoOpLogger()
            viewModelFactory = componentImpl.viewModelFactoryProvider.get()
            navigatorHolder = baseComponent.analyticsTracker
            homeNavigationDelegate = baseComponent.getOrderRepository()
        }
    }

    companion object {
        /**
         * These codes must match the ones used to start the other activities; the two strings are
         * compared with the cancellation reason extra.
         */
        const val CHECKOUT_REQUEST_CODE_LOCATION = 671
        const val CHECKOUT_REQUEST_CODE_BANNER = 922
        const val CHECKOUT_REQUEST_CODE_CANCELATION_REDIRECT = 1001
        const val CANCELLATION_MISSING_ITEMS = "entriesInCartAreMissed"
        const val CANCELLATION_INVALID_ADDRESS = "deliveryAddressGeolocationIsMandatory"
        const val CHECKOUT_REQUEST_CODE_DEBUG_NAVIGATOR = 991
    }
}
