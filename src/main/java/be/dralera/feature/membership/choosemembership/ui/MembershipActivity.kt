/*
 * Hosts the membership flow in the container view and supplies a TelleNoComponent to anything that
 * asks this activity as a ComponentProvider. injectDependencies builds that component from the
 * application's base and provision components and takes the view model factory and navigator
 * holder from them. get() needs injectDependencies to have run first, because the lateinit
 * component otherwise throws. On a fresh start onCreate pushes MembershipScreen, wrapped in
 * CachingSource, through the command handler. That handler turns a CloseFlowScreen command into a
 * DelegatingSource(null) command and passes every other command to the default fragment
 * navigation.
 */
package be.dralera.feature.membership.choosemembership.ui

import advantages.TelleNoComponent
import advantages.TelleNoComponentImpl
import advantages.TelleNoDependencies
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.membership.details.R
import binding.ActivityMembershipBinding
import app.source.decorators.CachingSource
import app.source.decorators.DelegatingSource
import app.source.decorators.NavigationCommand
import app.synorio.contract.ScreenDependencies
import address.manage.ComponentProvider
import app.module.NoOpLogger
import localization.LocalizationHelper
import membership.MembershipScreen
import app.navigation16.FragmentCommandNavigator
import app.offers.source.OfferSource
import app.di.components.ConfigProvider
import provision.CoreDependencies
import app.navigation.screens.CloseFlowScreen
import app.session2.SessionSource

class MembershipActivity : BaseActivity(), ComponentProvider {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalizationHelper.wrapContext(newBase))
    }

    lateinit var component: TelleNoComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<ActivityMembershipBinding>(this, R.layout.activity_membership)
        binding.lifecycleOwner = this
        // On recreation the fragment manager restores the screen already shown, so pushing the
        // first screen again would stack a second copy.
        if (savedInstanceState == null) {
            commandHandler.applyCommands(arrayOf(CachingSource(MembershipScreen())))
        }
    }

    /**
     * This runs for each view the inflater creates through the activity, so the localization setup
     * always comes before the default view creation.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        LocalizationHelper.init(context)
        return super.onCreateView(name, context, attrs)
    }

    override fun injectDependencies() {
        val baseApplication = application as BaseApplication
        val baseComponent = baseApplication.baseComponent
        // Cast is checked but the component does not take this dependency
        baseApplication.provisionComponent as ConfigProvider
        // All five dependency arguments are the same provisionComponent object cast to different
        // interfaces; if it lacks any one of them, the cast throws ClassCastException here.
        val componentImpl = TelleNoComponentImpl(
            baseComponent,
            baseApplication.provisionComponent as TelleNoDependencies,
            baseApplication.provisionComponent as CoreDependencies,
            baseApplication.provisionComponent as SessionSource,
            baseApplication.provisionComponent as ScreenDependencies,
            baseApplication.provisionComponent as OfferSource
        )
        this.component = componentImpl
        eventTracker = NoOpLogger()
        viewModelFactory = componentImpl.viewModelFactoryProvider.get()
        navigatorHolder = baseComponent.navigatorHolder()
    }

    /**
     * The handler is built lazily on first use, since it is an inner class that needs the activity
     * instance.
     */
    override val commandHandler: FragmentCommandNavigator by lazy {
        MembershipCommandHandler()
    }

    override fun get(): TelleNoComponent {
        return component
    }

    inner class MembershipCommandHandler :
        FragmentCommandNavigator(this@MembershipActivity, containerId = R.id.container) {

        override fun applyCommand(command: NavigationCommand) {
            // The replacement command goes back through applyCommands on this same handler, so it
            // reaches the else branch unless it is itself a CloseFlowScreen.
            if (command is CloseFlowScreen) {
                this@MembershipActivity.commandHandler.applyCommands(arrayOf(DelegatingSource(null)))
            } else {
                super.applyCommand(command)
            }
        }
    }
}
