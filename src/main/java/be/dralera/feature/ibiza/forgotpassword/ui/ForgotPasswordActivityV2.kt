/*
 * Activity that builds its own dependency graph, creates a ForgotPasswordViewModel and shows a
 * single route in a child container through a pager-based navigator. injectDependencies assigns
 * component, viewModelFactory, eventTracker and navigatorHolder. onCreate reads viewModelFactory
 * after super.onCreate, so injectDependencies must have run by then. Through Provider2, get hands
 * the same CartEventListener to other code. attachBaseContext and onCreateView prepare
 * SydalioViews before any view is inflated.
 */
package be.dralera.feature.ibiza.forgotpassword.ui

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.binding.combine.toggleKeyboard
import app.charity.navigation.OffersFragmentRoute
import app.contract.CartEventListener
import app.contract.CartEventListenerImpl
import app.contract.CartProvider
import app.di.components.ConfigProvider
import app.di13.Provider2
import app.localization.SydalioViews
import app.pager.createPagerAdapterFromActivity
import app.module.NoOpLogger
import app.offers.source.OfferSource
import app.ui.base.BaseActivity
import app.ui.textfield.TextFieldHelper
import app.synorio.contract.ScreenDependencies

import be.dralera.core.platform.BaseApplication
import be.dralera.feature.ibiza.forgotpassword.R

import app.source.decorators.CachingSource

import forgotpassword.databinding.FrameLayoutBinding
import forgotpassword.ui.ForgotPasswordViewModel

import dagger.internal.Preconditions

class ForgotPasswordActivityV2 : BaseActivity(), Provider2<Any> {

    /**
     * Lazy, so the adapter is built once, on the first getNavigator call, and then reused.
     */
    private val navigator = lazy {
        createPagerAdapterFromActivity(this, R.id.child_container, 2)
    }

    /**
     * Reading this before injectDependencies assigns it, including through get, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: CartEventListener

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(SydalioViews.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider returns the same view model instance for this activity across
        // configuration changes, and creates it with the injected factory only the first time.
        val vm =
            ViewModelProvider(this, viewModelFactory)[ForgotPasswordViewModel::class.java]
        observeViewModel(vm)
        // Setting the lifecycle owner lets LiveData used in binding expressions update the views
        // while this activity is active.
        val binding: FrameLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password_v2)
        binding.setLifecycleOwner(this)
        // Issues one navigation command that wraps OffersFragmentRoute in CachingSource. It runs
        // on every onCreate, including recreation.
        getNavigator().applyCommands(
            arrayOf(
                CachingSource(
                    OffersFragmentRoute(),
                ),
            ),
        )
    }

    override fun injectDependencies() {
        val app = application as BaseApplication
        val baseComponent = app.getBaseComponent()
        // The same getProvisionComponent call is cast to four different interfaces, so the
        // returned object must implement all of them or a ClassCastException is thrown.
        val screenDependencies = app.getProvisionComponent<Any>() as ScreenDependencies
        val configProvider = app.getProvisionComponent<Any>() as ConfigProvider
        val cartProvider = app.getProvisionComponent<Any>() as CartProvider
        val offerSource = app.getProvisionComponent<Any>() as OfferSource
        val componentImpl = CartEventListenerImpl(
            TextFieldHelper(5),
            baseComponent,
            screenDependencies,
            configProvider,
            cartProvider,
            offerSource
        )
        component = componentImpl

        eventTracker = NoOpLogger()
        // View models are created by the factory taken from this activity's own component.
        viewModelFactory = componentImpl.factoryProvider.get()
        val analyticsTracker = baseComponent.analyticsTracker
        // Throws NullPointerException if the tracker is null, before it is stored as
        // navigatorHolder.
        Preconditions.checkNotNullFromComponent(analyticsTracker)
        navigatorHolder = analyticsTracker
    }

    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // SydalioViews is initialised with the inflating context on every view creation callback,
        // before the default view creation runs.
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }

    override fun getNavigator() = navigator.value

    /**
     * Provider2 contract: returns the component built in injectDependencies.
     */
    override fun get() = component

    override fun onBackPressed() {
        // toggleKeyboard is called before the default back handling, which may finish the
        // activity.
        toggleKeyboard(true)
        super.onBackPressed()
    }
}
