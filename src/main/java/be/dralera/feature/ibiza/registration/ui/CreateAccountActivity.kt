/*
 * Hosts account creation in a navigator built by createPagerAdapterFromActivity.
 * injectDependencies builds a CreateAccountComponent from the application's provision components
 * and sets the view-model factory that onCreate uses for RegistrationViewModel. onCreate then
 * inflates the layout and starts the flow from a RegistrationScreenFactory fed with a prefill
 * email, a link navigation and an add-to-list payload, all read from one nested extra bundle.
 * Unlike the personal info flow, the starting command is applied on every onCreate, including
 * after recreation.
 */
package be.dralera.feature.ibiza.registration.ui

import app.databinding2.FrameLayoutBinding
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.ibiza.registration.R
import cart.CartFactory
import app.source.decorators.CachingSource
import app.di.components.ConfigProvider
import app.di.components.SessionProvider
import app.di.components.StorageProvider
import app.provider2.ConfigProvider as AppConfigProvider
import address.manage.ComponentHost
import app.pager.createPagerAdapterFromActivity
import app.registration.flow.RegistrationScreenFactory
import app.account.GuestDataProvider
import household.di.ViewHouseholdComponent
import hydraulics.HydraulicsProvider
import app.binding.combine.toggleKeyboard
import app.localization.SydalioViews
import app.module.NoOpLogger
import app.navigation16.FragmentCommandNavigator
import app.navigation16.LinkNavigation
import app.di.offers.OffersProvider
import points.PointsProvision as PointsProvider
import settings.SettingsProvider
import signup.CreateAccountComponent
import app.core.listener.ResultListener
import app.registration2.RegistrationViewModel

class CreateAccountActivity : BaseActivity(), ComponentHost {

    /**
     * Assigned only in injectDependencies; getComponent throws if it runs first, since the field
     * is lateinit.
     */
    private lateinit var component: ResultListener
    /**
     * Created on the first getViewModel call with the fragment_create_account container and the
     * value 2, then reused.
     */
    private val navigatorLazy: Lazy<FragmentCommandNavigator> = lazy {
        createPagerAdapterFromActivity(
            this, R.id.fragment_create_account,
            2
        )
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(SydalioViews.wrapContext(newBase))
    }

    override fun getComponent(): Any = component

    override fun getViewModel(): FragmentCommandNavigator = navigatorLazy.value

    override fun onBackPressed() {
        // Runs on every back press, before the default handling, whether or not the screen then
        // closes.
        toggleKeyboard(true)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the viewModelFactory assigned in injectDependencies; an activity-scoped
        // ViewModelProvider returns the same RegistrationViewModel across configuration changes.
        observeViewModel(
            ViewModelProvider(this, viewModelFactory)[RegistrationViewModel::class.java]
        )

        val binding = DataBindingUtil.setContentView<FrameLayoutBinding>(this, R.layout.activity_ibiza_create_account)
        binding.lifecycleOwner = this

        // All three values come from the same nested bundle; when the intent has no such bundle,
        // the safe calls leave each of them null. The bundle and item keys must match the sender's
        // strings exactly.
        val prefillEmail = intent
            ?.getBundleExtra("be.dralera.feature.ibiza.registration.feature.ibizaregistration.navigation.extra_data")
            ?.getString("be.dralera.feature.ibiza.registration.feature.ibizaregistration.navigation.prefill_email")
        val link = intent
            ?.getBundleExtra("be.dralera.feature.ibiza.registration.feature.ibizaregistration.navigation.extra_data")
            ?.let { BundleCompat.getParcelable(it, LINK_NAVIGATION, LinkNavigation::class.java) }
        val addToListData: ObneTiaData? = intent
            ?.getBundleExtra("be.dralera.feature.ibiza.registration.feature.ibizaregistration.navigation.extra_data")
            ?.let {
                BundleCompat.getParcelable(
                    it,
                    "be.dralera.feature.ibiza.registration.feature.ibizaregistration.addToListData",
                    ObneTiaData::class.java
                )
            }
        // Not guarded by savedInstanceState, so this source is applied again each time the
        // activity is recreated.
        val source = CachingSource(RegistrationScreenFactory(addToListData, link, prefillEmail))
        getViewModel().applyCommands(arrayOf(source))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }

    override fun injectDependencies() {
        (application as BaseApplication).run {
            val baseComponent = getBaseComponent()
            // Each provision component is cast to the interface its parameter needs, and a failing
            // cast throws; CartFactory is created fresh for each activity.
            val appComponent = CreateAccountComponent(
                baseComponent = baseComponent,
                configProvider = getProvisionComponent<Any>() as ConfigProvider,
                householdComponent = getProvisionComponent<Any>() as ViewHouseholdComponent,
                appConfigProvider = getProvisionComponent<Any>() as AppConfigProvider,
                storageProvider = getProvisionComponent<Any>() as StorageProvider,
                hydraulicsProvider = getProvisionComponent<Any>() as HydraulicsProvider,
                settingsProvider = getProvisionComponent<Any>() as SettingsProvider,
                offersProvider = getProvisionComponent<Any>() as OffersProvider,
                sessionProvider = getProvisionComponent<Any>() as SessionProvider,
                guestProvider = getProvisionComponent<Any>() as GuestDataProvider,
                pointsProvider = getProvisionComponent<Any>() as PointsProvider,
                cartFactory = CartFactory()
            )
            component = appComponent

            eventTracker = NoOpLogger()
            // The factory set here is the one onCreate passes to ViewModelProvider.
            viewModelFactory = appComponent.factoryProvider.get()
            navigatorHolder = baseComponent.analyticsTracker
        }
    }

    companion object {
        /**
         * Key of the link navigation inside the nested extra bundle; senders must use the same
         * string.
         */
        private const val LINK_NAVIGATION =
            "be.dralera.feature.ibiza.registration.feature.ibizaregistration.link_navigation"
    }
}
