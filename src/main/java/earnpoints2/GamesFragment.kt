/*
 * Builds the games screen from application-provided components and shows the card number and
 * points taken from the fragment arguments. injectDependencies must run first. It casts the
 * application's provision component to each interface it needs, builds SynoRioComponentImpl from
 * them, and takes viewModelFactory and nestedNavigationHolder from it. createBinding then inflates
 * the layout. onCreateView binds the activity-scoped GamesViewModel, starts observing it and
 * copies both argument strings into it. Each onResume requests a layout pass and sends a
 * GamesOpened event with the current points.
 */
package earnpoints2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.analytics.offers2.GamesOpened
import app.synorio.contract.ScreenDependencies
import app.altania.SynoRioRepositoryProvider
import app.di.synorio.SynoRioComponentImpl
import app.di.synorio.ValueSupplier
import app.di.components.ConfigProvider
import app.di.components.PermissionProvider
import app.di.components.StorageProvider
import app.di13.Provider2
import app.module.NoOpLogger
import app.offers.source.OfferSource
import app.points.screens.NavigatorProvider
import app.providers2.ServiceProvider
import app.session2.SessionSource
import app.ui.base.BaseFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.earn.extra.points.R
import earnpointsbinding.FragmentGamesBinding
/**
 * Exposes the SynoRio component built in injectDependencies through Provider2.get.
 */
class GamesFragment : BaseFragment(), Provider2<Any> {
    /**
     * Set only in createBinding, and both onCreateView and onResume read it, so it must be
     * inflated before either of them runs.
     */
    lateinit var binding: FragmentGamesBinding

    /**
     * Scoped to the activity, so fragments in the same activity share one instance. It is lazy so
     * that viewModelFactory, assigned in injectDependencies, is read only on first access.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(GamesViewModel::class.java) }
    private lateinit var component: SynoRioComponentImpl

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is assigned only in createBinding, so that must have run by this point, or the
        // next access throws.
        val fragmentRootView = super.onCreateView(inflater, container, savedInstanceState)

        // This is the first read of the lazy viewModel, so injectDependencies must already have
        // set viewModelFactory by this point.
        binding.viewModel = viewModel

        observeViewModel(viewModel)

        // A missing bundle or key leaves an empty string; for example, no arguments gives
        // cardNumber = "".
        viewModel.cardNumber = arguments?.getString("card_number_key") ?: ""
        viewModel.points = arguments?.getString("be.dralera.feature.earn.extra.points.feature.mykonos.games.points") ?: ""

        return fragmentRootView
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
        // Points is read on every resume, so the event carries the value copied in onCreateView,
        // or "" when the argument was absent.
        viewModel.analyticsTracker.track(GamesOpened(points = viewModel.points), null)
    }

    /**
     * Throws before injectDependencies has assigned component.
     */
    override fun get(): Any {
        return component
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_games, container, false)
        // Ties the data binding observers to the view lifecycle, so they stop when the view is
        // destroyed, not when the fragment is.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding
    }

    override fun injectDependencies() {
        // Needs an attached activity; with none, null cannot be cast to BaseApplication and this
        // line throws.
        val application = activity?.application as BaseApplication
        val baseComponent = application.getBaseComponent()
        // Every call asks for the same provision component and casts it to a different interface,
        // so that one object must implement all of them or a ClassCastException is thrown.
        val screenDependencies = application.getProvisionComponent<Any>() as ScreenDependencies
        val configDependencies = application.getProvisionComponent<Any>() as ConfigProvider
        val valueSupplier = application.getProvisionComponent<Any>() as ValueSupplier
        // The result is discarded; the cast alone fails if PermissionProvider is not implemented.
        application.getProvisionComponent<Any>() as PermissionProvider
        val serviceDependencies = application.getProvisionComponent<Any>() as ServiceProvider
        val navDependencies = application.getProvisionComponent<Any>() as NavigatorProvider
        val sessionDependencies = application.getProvisionComponent<Any>() as SessionSource
        val buildWithCheck2 = application.getProvisionComponent<Any>() as StorageProvider
        val buildWithCheck3 = application.getProvisionComponent<Any>() as OfferSource
        val buildWithCheck4 = application.getProvisionComponent<Any>() as SynoRioRepositoryProvider

        val synoRioComponent = SynoRioComponentImpl(baseComponent,
            screenDependencies,
            configDependencies,
            valueSupplier,
            serviceDependencies,
            navDependencies,
            sessionDependencies,
            buildWithCheck2,
            buildWithCheck3, buildWithCheck4)
        component = synoRioComponent
        log = NoOpLogger()
        viewModelFactory = synoRioComponent.viewModelFactoryProvider.get()
        nestedNavigationHolder = configDependencies.getConfig()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
