/*
 * Hosts the welcome screen and forwards three optional intent extras to a WelcomeFragmentScreen
 * that is sent through a lazily created navigator. injectDependencies builds a WelcomeComponent
 * from new helper instances and from the application's provision object cast to four interfaces.
 * It then stores the component's view model factory and the base component's navigator holder on
 * the base activity. The same component is exposed both through getComponent and through the
 * Provider2 get method.
 */
package be.dralera.feature.ibiza.welcome.ui

import app.di13.Provider2
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.core.content.IntentCompat
import androidx.databinding.DataBindingUtil
import common.CommonUtils
import app.di.HasComponent
import app.di.components.ConfigProvider
import app.localization.SydalioViews
import app.pager.createPagerAdapterFromActivity
import app.module.NoOpLogger
import app.navigation16.FragmentCommandNavigator
import app.navigation16.LinkNavigation
import app.offers.source.OfferSource
import app.perf.log.SharedUtils
import app.di.components.ServiceProvider
import app.source.decorators.CachingSource
import app.ui.base.BaseActivity
import utils.StringUtils
import app.callbacks3.Subscriber
import app.welcome.WelcomeComponent
import app.welcome.WelcomeDependencies
import app.welcome.module.WelcomeModule
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.ibiza.welcome.R
import welcomebindings.ActivityIbizaWelcomeBinding
import cart.factory.ListUtils
import ibiza.navigation.WelcomeFragmentScreen

class WelcomeActivity : BaseActivity(), HasComponent, Provider2<Any> {

    /**
     * Set only in injectDependencies, so both getComponent and get throw
     * UninitializedPropertyAccessException if they are called before that.
     */
    private lateinit var component: Subscriber

    private val controller: FragmentCommandNavigator by lazy {
        createPagerAdapterFromActivity(this, R.id.fragment_ibiza_welcome, 2)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(SydalioViews.wrapContext(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityIbizaWelcomeBinding>(
            this,
            R.layout.activity_ibiza_welcome
        )
        binding.lifecycleOwner = this
        // Because the default is true, a missing extra counts as a new task.
        val isNewTask = intent.getBooleanExtra("be.dralera.feature.ibiza.welcome.welcome.activity.isNewTask", true)
        // Both parcelables are nullable and are passed on as they are, so the welcome screen
        // receives null for any extra the caller left out.
        val extra =
            IntentCompat.getParcelableExtra(
                intent,
                "be.dralera.feature.ibiza.welcome.welcome.activity.next.screen.link.navigation",
                LinkNavigation::class.java
            )
        val obneTiaData: ObneTiaData? =
            IntentCompat.getParcelableExtra(
                intent,
                "be.dralera.feature.ibiza.welcome.welcome.activity.addToListData",
                ObneTiaData::class.java
            )
        // Unlike the scan and web view screens, this command is sent on every onCreate, whether or
        // not any extra was supplied.
        controller.applyCommands(arrayOf(CachingSource(WelcomeFragmentScreen(obneTiaData, extra, isNewTask))))
    }

    override fun injectDependencies() {
        val application = application as BaseApplication
        val base = application.getBaseComponent()
        // The same provision object is cast to each interface, and a missing implementation fails
        // with ClassCastException before the component is built.
        val config: ConfigProvider = application.getProvisionComponent<Any>() as ConfigProvider
        val executable: ServiceProvider = application.getProvisionComponent<Any>() as ServiceProvider
        val offer: OfferSource = application.getProvisionComponent<Any>() as OfferSource
        val household: WelcomeDependencies = application.getProvisionComponent<Any>() as WelcomeDependencies
        // ListUtils is passed without being constructed, while CommonUtils, WelcomeModule and
        // SharedUtils are created anew each time dependencies are injected.
        val welcomeComponent = WelcomeComponent(
            CommonUtils(),
            WelcomeModule(),
            SharedUtils(),
            ListUtils,
            base,
            config,
            household,
            offer,
            executable
        )
        component = welcomeComponent
        eventTracker = NoOpLogger()
        viewModelFactory = welcomeComponent.viewModelFactoryProvider.get()
        val holder = base.navigatorHolder()
        StringUtils.checkNotNull(holder)
        navigatorHolder = holder
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Initialises SydalioViews with each inflated view's context before the default inflation
        // runs.
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }

    override fun getComponent(): Subscriber {
        return component
    }

    /** The welcome screen asks its host for the component under this name. */
    override fun get(): Any = component

    override fun getViewModel(): FragmentCommandNavigator {
        return controller
    }
}
