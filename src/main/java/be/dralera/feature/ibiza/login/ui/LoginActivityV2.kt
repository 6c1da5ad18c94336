/*
 * Hosts the login flow and chooses its first screen from an extras bundle in the launch intent. On
 * a fresh start, a missing loyalty flag or a for-result launch shows a login fragment, and any
 * other case shows a terms fragment. injectDependencies casts the application's provision
 * component to each provider interface and builds a LoginComponentImpl from them. It stores that
 * component for get() and takes the view model factory and navigator holder from it. backEnabled
 * is state shared by three paths. onCreate sets it, hosted screens change it through
 * setBackButtonDisabled, and onBackPressed reads it.
 */
package be.dralera.feature.ibiza.login.ui

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import app.login.ui.BackButtonDisabler
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.ibiza.login.R
import checks.ComponentChecks
import app.provider3.ClientProvider
import app.source.decorators.CachingSource
import androidx.core.os.BundleCompat as BundleParcels
import component.ComponentProvider
import app.di.components.ConfigProvider
import app.di.components.SessionProvider
import app.di.components.StorageProvider
import app.synorio.contract.ScreenDependencies
import app.di13.Provider2
import ibizaconfig.IbizaConfigProvider
import app.binding.combine.toggleKeyboard
import app.localization.SydalioViews
import app.module.NoOpLogger
import loginbinding.ActivityLoginV2Binding
import logindi.ApiProvider
import logindi.LoginComponentImpl
import app.data.SupportNavigatorProvider
import app.support.navigation.LoginFragmentFactory
import app.misc.MiscUtils
import app.pager.createPagerAdapterFromActivity
import app.navigation16.FragmentCommandNavigator
import app.navigation16.LinkNavigation
import app.offers.source.OfferSource
import resources.BooleanReaderProvider
import sdk.connection.SdkManager
import app.providers2.ServiceProvider
import app.session2.SessionSource
import settings.SettingsProvider
import app.rennevo.TermsFragmentFactory

class LoginActivityV2 : BaseActivity(), Provider2<Any>, BackButtonDisabler {

    /**
     * While false, back presses are ignored entirely. Only onCreate and setBackButtonDisabled
     * change it.
     */
    private var backEnabled = true

    /**
     * The JVM name keeps this generated getter apart from the getNavigator() override, which
     * returns the same lazily built instance.
     */
    @get:JvmName("lazyNavigator")
    private val navigator: FragmentCommandNavigator by lazy {
        // Fragments are placed in R.id.child_container; the navigator is built on first access
        // from onCreate or getNavigator.
        createPagerAdapterFromActivity(this, R.id.child_container)
    }

    /**
     * Reading this before injectDependencies assigns it throws
     * UninitializedPropertyAccessException, and that includes reads through get().
     */
    lateinit var component: LoginComponentImpl

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(SydalioViews.wrapContext(newBase))
    }

    /**
     * The flag is inverted: passing true stores false, so later back presses are ignored.
     */
    override fun setBackButtonDisabled(disabled: Boolean) {
        backEnabled = !disabled
    }

    /**
     * Hands the login component to anything that asks this activity as a Provider2.
     */
    override fun get() = component

    override fun getNavigator(): FragmentCommandNavigator {
        return this.navigator
    }

    /**
     * When back is disabled, neither the keyboard call nor the default back handling runs.
     */
    override fun onBackPressed() {
        if (backEnabled) {
            toggleKeyboard(true)
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityLoginV2Binding>(this, R.layout.activity_login_v2)
        binding.lifecycleOwner = this

        // This is null when the extras bundle is missing or has no such key. Null selects the
        // login branch, and any string leads to the terms screen.
        val isLoyaltyMember = intent?.getBundleExtra(
            "be.dralera.feature.ibiza.login.feature.ibizawelcome.navigation.extra_data"
        )
            ?.getString("be.dralera.feature.ibiza.login.feature.ibizawelcome.navigation.is_loyalty_member")
        // MiscUtils.isTrue receives null only when the extras bundle is missing. A bundle without
        // the key yields false, because Bundle.getBoolean defaults to false.
        val isForResult = MiscUtils.isTrue(
            intent?.getBundleExtra("be.dralera.feature.ibiza.login.feature.ibizawelcome.navigation.extra_data")
                ?.getBoolean("be.dralera.feature.ibiza.login.feature.ibizawelcome.navigation.is_for_result")
        )
        val prefillEmail = intent?.getBundleExtra(
            "be.dralera.feature.ibiza.login.feature.ibizawelcome.navigation.extra_data"
        )
            ?.getString("be.dralera.feature.ibiza.login.feature.ibizawelcome.navigation.prefill_email")

        // Only a missing extras bundle passes null to isTrueOrNull. A present bundle without the
        // isNewTask key passes false, since Bundle.getBoolean defaults to false.
        val needsNewTask = MiscUtils.isTrueOrNull(
            intent?.getBundleExtra(
                "be.dralera.feature.ibiza.login.feature.ibizawelcome.navigation.extra_data"
            )
                ?.getBoolean("be.dralera.feature.ibiza.login.login.activity.isNewTask")
        )
        // BundleCompat reads the parcelable with an explicit class across API levels. It returns
        // null when the bundle or key is absent.
        val linkNavigation = intent?.getBundleExtra("be.dralera.feature.ibiza.login.feature.ibizawelcome.navigation.extra_data")
                ?.let {
                    BundleParcels.getParcelable(it, "be.dralera.feature.ibiza.login.login.activity.linkNavigation", LinkNavigation::class.java)
                }
        val analyticsData = intent?.getBundleExtra("be.dralera.feature.ibiza.login.feature.ibizawelcome.navigation.extra_data")
                ?.let {
                    BundleParcels.getParcelable(it, "be.dralera.feature.ibiza.login.login.activity.addToListData", ObneTiaData::class.java)
                }
        // On a fresh start, a missing loyalty flag and a for-result launch both open the same login
        // screen with the same arguments. Every other case opens the terms screen.
        if (savedInstanceState != null) {
            // Restored fragments are already in place; only the back state is set again.
            backEnabled = isLoyaltyMember == null || isForResult
        } else if (isLoyaltyMember == null) {
            // The analytics data, link, prefill email and new-task flag all come from the same
            // extras bundle and may each be null.
            navigator.applyCommands(
                arrayOf(
                    CachingSource(
                        LoginFragmentFactory(
                            addToListData = analyticsData,
                            linkNavigation = linkNavigation,
                            prefillEmail = prefillEmail,
                            isNewTask = needsNewTask
                        )
                    )
                )
            )
        } else if (isForResult) {
            // The arguments are identical to the branch above; only the condition that leads here
            // differs.
            navigator.applyCommands(
                arrayOf(
                    CachingSource(
                        LoginFragmentFactory(
                            addToListData = analyticsData,
                            linkNavigation = linkNavigation,
                            prefillEmail = prefillEmail,
                            isNewTask = needsNewTask
                        )
                    )
                )
            )
        } else {
            // Back is disabled before the terms screen is shown, so the user cannot leave it until
            // a hosted screen calls setBackButtonDisabled(false).
            backEnabled = false
            // The flag is true only for the exact string "loyalty member". Any other non-null
            // value, for example "member", gives false.
            navigator.applyCommands(
                arrayOf(
                    CachingSource(
                        TermsFragmentFactory(isLoyaltyMember == "loyalty member")
                    )
                )
            )
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * Each cast throws ClassCastException if the provision component lacks that interface. All of
     * the casts target the same object.
     */
    override fun injectDependencies() {
        val baseApplication = application as BaseApplication
        val baseComponent = baseApplication.baseComponent
        val configProvider = baseApplication.provisionComponent as ConfigProvider
        val screenDependencyProvider = baseApplication.provisionComponent as ScreenDependencies
        val ibizaConfigProvider = baseApplication.provisionComponent as IbizaConfigProvider
        val storageProvider = baseApplication.provisionComponent as StorageProvider
        val clientProvider = baseApplication.provisionComponent as ClientProvider
        val useCase = baseApplication.provisionComponent as SupportNavigatorProvider
        // Only checked: the provision component must implement this interface too
        baseApplication.provisionComponent as ApiProvider
        val appConfigProvider = baseApplication.provisionComponent as SettingsProvider
        val loyaltyRepositoryProvider = baseApplication.provisionComponent as OfferSource
        val sessionProvider = baseApplication.provisionComponent as SessionProvider
        val sessionSource = baseApplication.provisionComponent as SessionSource
        val booleanProviderProvider = baseApplication.provisionComponent as BooleanReaderProvider
        // Only checked: the provision component must implement this interface too
        baseApplication.provisionComponent as SdkManager.SdkComponent
        val componentProvider = baseApplication.provisionComponent as ComponentProvider
        val serviceProvider = baseApplication.provisionComponent as ServiceProvider
        val appComponent = LoginComponentImpl(
            baseComponent,
            screenDependencyProvider,
            configProvider,
            ibizaConfigProvider,
            storageProvider,
            clientProvider,
            appConfigProvider,
            useCase,
            loyaltyRepositoryProvider,
            sessionProvider,
            sessionSource,
            booleanProviderProvider,
            componentProvider,
            serviceProvider
        )
        // From here on, get() returns this component.
        component = appComponent
        eventTracker = NoOpLogger()
        // The factory comes from the component built above, so this line must stay after its
        // construction.
        viewModelFactory = appComponent.viewModelFactoryProvider.get()
        val holder = baseComponent.navigatorHolder()
        // The holder goes through ComponentChecks.checkNotNullFromComponent before it is stored in
        // navigatorHolder.
        ComponentChecks.checkNotNullFromComponent(holder)
        navigatorHolder = holder
    }
}
