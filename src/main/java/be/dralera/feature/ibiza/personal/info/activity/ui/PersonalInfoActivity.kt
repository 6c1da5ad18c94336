/*
 * Hosts the personal info flow in one fragment container and drives it through an inner navigator
 * that turns navigation commands into fragment changes. On a fresh start, onCreate reads an
 * optional link navigation and add-to-list payload from the intent, picks the first screen from a
 * screen-name extra and applies it once. injectDependencies builds an AppComponent from the
 * application's provision components and keeps it for getComponent. Back presses and activity
 * results are handed to whatever fragment currently sits in the container.
 */
package be.dralera.feature.ibiza.personal.info.activity.ui

import ibiza.analytics.list.AccountFragmentFactory
import android.content.Context
import android.content.Intent
import app.navigation16.ActivityResultListener
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.ibiza.personal.info.R
import card.CardScreen
import cart.CartFactory
import app.source.decorators.CachingSource
import app.source.decorators.DelegatingSource
import app.source.decorators.NavigationCommand
import app.di.components.ConfigProvider
import app.di.components.StorageProvider
import app.provider2.ConfigProvider as AppConfigProvider
import customization.CustomizationProvider
import address.manage.ComponentHost
import app.misc.isTrue
import app.account.GuestDataProvider as GuestProvider
import hydraulics.HydraulicsProvider
import app.address.manage.FrameBinding
import injection.AppComponent
import app.component.impl.EventListener
import app.injection7.ModuleProvider
import app.localization.SydalioViews
import app.module.NoOpLogger
import app.navigation16.FragmentCommandNavigator
import app.navigation16.LinkNavigation
import app.di.offers.OffersProvider
import personalinfo.PersonalInfoScreenContract
import provision.ProvisionProvider
import rebates.RebateProvider
import receipts.ReceiptsComponentProvider as ReceiptsProvider
import app.navigation.screens.CloseFlowScreen
import app.providers2.ServiceProvider
import settings.SettingsProvider
import app.di.components.SessionProvider as UserSessionProvider

class PersonalInfoActivity :
    BaseActivity(),
    ComponentHost,
    PersonalInfoScreenContract {

    /**
     * Assigned only in injectDependencies; reading it earlier through getComponent throws because
     * it is lateinit.
     */
    private lateinit var component: EventListener
    /**
     * Built on the first getViewModel call and reused afterwards, so onCreate and the close-flow
     * handling in PersonalInfoNavigator share one navigator.
     */
    private val navigatorLazy: Lazy<PersonalInfoNavigator> = lazy { PersonalInfoNavigator() }

    override fun attachBaseContext(newBase: Context) {
        // The base context goes through SydalioViews.wrapContext before the platform attaches it,
        // so everything the activity reads from its context uses the wrapped one.
        super.attachBaseContext(SydalioViews.wrapContext(newBase))
    }

    /**
     * A null title hides both the title and the up arrow; a non-null one shows both and sets the
     * text. Nothing happens when there is no action bar.
     */
    override fun showTitle(titleRes: Int?) {
        supportActionBar?.run {
            setDisplayShowTitleEnabled(titleRes != null)
            setDisplayHomeAsUpEnabled(titleRes != null)
            titleRes?.let { this.setTitle(it) }
        }
    }

    override fun getComponent(): Any = component

    override fun getViewModel(): FragmentCommandNavigator = navigatorLazy.value

    override fun onBackPressed() {
        // The safe cast yields null when the container is empty or holds a fragment that is not a
        // BaseFragment.
        val fragment = supportFragmentManager.findFragmentById(R.id.rootContainer) as? BaseFragment
        // The fragment gets the press first; the default back handling runs only when isTrue does
        // not hold for the fragment's answer.
        if (!fragment?.onBackPressed().isTrue()) super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the frame layout through data binding; the lifecycle owner lets bound
        // observable data update the views.
        val binding = DataBindingUtil.setContentView<FrameBinding>(this, R.layout.activity_personal_info)
        binding.lifecycleOwner = this

        // Both extras are optional and read on every creation; IntentCompat performs the typed
        // parcelable lookup across platform versions.
        val linkNavigation: LinkNavigation? = IntentCompat.getParcelableExtra(
            intent,
            LINK_NAVIGATION_EXTRA,
            LinkNavigation::class.java
        )

        val addToListData: ObneTiaData? = IntentCompat.getParcelableExtra(
            intent,
            ADD_TO_LIST_EXTRA,
            ObneTiaData::class.java
        )

        // Only on a fresh creation: after recreation the fragment manager restores the container
        // itself, so the starting screen is applied once per flow.
        if (savedInstanceState == null) {
            val navigationScreen = intent.getStringExtra(
                NAVIGATION_SCREEN
            )
            // "PersonalInfoCard" opens CardScreen; every other value, including
            // "PersonalInfoAccount" and a missing extra, opens AccountFragmentFactory. Both
            // receive the same two payloads.
            val navigationScreenSource = when (navigationScreen) {
                "PersonalInfoCard" -> CardScreen(linkNavigation, addToListData)
                "PersonalInfoAccount" -> AccountFragmentFactory(linkNavigation, addToListData)
                else -> AccountFragmentFactory(linkNavigation, addToListData)
            }

            // The chosen screen is wrapped in CachingSource and applied as a single command.
            getViewModel().applyCommands(arrayOf(CachingSource(navigationScreenSource)))
        }
    }

    /**
     * The SMS screen (request 2035) hands its result to the step on screen (the account step, an
     * ActivityResultListener), which saves the details with the verified number's token.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the request code and data are passed to the container's fragment; the result code
        // is not forwarded, and a fragment that is not an ActivityResultListener gets nothing.
        super.onActivityResult(requestCode, resultCode, data)
        (supportFragmentManager.findFragmentById(R.id.rootContainer) as? ActivityResultListener)?.onActivityResult2(requestCode, data)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Runs for every view the activity inflates, before the default view creation.
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }

    override fun injectDependencies() {
        (application as BaseApplication).run {
            val baseComponent = getBaseComponent()
            // Only checked by the cast; the component does not take it
            getProvisionComponent<Any>() as CustomizationProvider
            // Each getProvisionComponent result is cast to a different provider interface, and any
            // cast throws ClassCastException if the object does not implement it; CartFactory is
            // created fresh for each activity instance.
            val appComponent = AppComponent(
                baseComponent = baseComponent,
                configProvider = getProvisionComponent<Any>() as ConfigProvider,
                provisionProvider = getProvisionComponent<Any>() as ProvisionProvider,
                appConfigProvider = getProvisionComponent<Any>() as AppConfigProvider,
                userSessionProvider = getProvisionComponent<Any>() as UserSessionProvider,
                moduleProvider = getProvisionComponent<Any>() as ModuleProvider,
                serviceProvider = getProvisionComponent<Any>() as ServiceProvider,
                hydraulicsProvider = getProvisionComponent<Any>() as HydraulicsProvider,
                settingsProvider = getProvisionComponent<Any>() as SettingsProvider,
                offersProvider = getProvisionComponent<Any>() as OffersProvider,
                rebateProvider = getProvisionComponent<Any>() as RebateProvider,
                storageProvider = getProvisionComponent<Any>() as StorageProvider,
                guestProvider = getProvisionComponent<Any>() as GuestProvider,
                cartFactory = CartFactory(),
                receiptsProvider = getProvisionComponent<Any>() as ReceiptsProvider
            )
            component = appComponent

            eventTracker = NoOpLogger()
            // The view-model factory comes from the component just built, so it draws on the
            // providers gathered above.
            viewModelFactory = appComponent.factoryProvider.get()
            navigatorHolder =
                baseComponent.analyticsTracker
        }
    }

    /**
     * Inner so it can reach the activity; every fragment command targets rootContainer.
     */
    inner class PersonalInfoNavigator : FragmentCommandNavigator(
        fragmentActivity = this@PersonalInfoActivity,
        containerId = R.id.rootContainer
    ) {
        override fun applyCommand(command: NavigationCommand) {
            // A CloseFlowScreen is not handled as a normal screen: it is replaced by a
            // DelegatingSource(null) applied through getViewModel, which returns this same
            // navigator. Every other command takes the default path.
            if (command is CloseFlowScreen) this@PersonalInfoActivity.getViewModel().applyCommands(arrayOf(DelegatingSource(null)))
            else super.applyCommand(command)
        }
    }

    /**
     * Takes a color resource id and resolves it to a color value for the current theme before
     * setting it.
     */
    override fun setStatusBarColor(@ColorRes statusBarColorRes: Int) {
        window?.statusBarColor = ContextCompat.getColor(this, statusBarColorRes)
    }

    companion object {
        /**
         * Keys under which callers put the intent extras; they must match the senders' strings
         * exactly.
         */
        const val LINK_NAVIGATION_EXTRA =
            "be.dralera.feature.ibiza.personal.info.feature.ibiza.personal.info.activity.linkNavigation"
        const val ADD_TO_LIST_EXTRA =
            "be.dralera.feature.ibiza.personal.info.feature.ibiza.personal.info.activity.addToListData"
        const val NAVIGATION_SCREEN =
            "be.dralera.feature.ibiza.personal.info.feature.ibiza.personal.info.activity.navigation.screen"
    }
}
