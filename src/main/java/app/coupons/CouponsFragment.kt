/*
 * Shows the coupons screen. injectDependencies builds a SynoRioComponentImpl from the
 * application's provision component and takes the view model factory from it, and createBinding
 * inflates the layout. onCreateView then connects the activity-scoped CouponsViewModel to the
 * binding and copies the card number and points from the arguments. Because the view model is lazy
 * and the fields are lateinit, injectDependencies and createBinding must both run before
 * onCreateView's body reads them.
 */
package app.coupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.analytics.offers2.CouponsOpened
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
import earnpointsbinding.FragmentCouponsBinding
import dagger.internal.Preconditions

/**
 * Hands out the built component through get(), so code that asks this fragment as a Provider2
 * receives the SynoRioComponentImpl.
 */
class CouponsFragment : BaseFragment(), Provider2<Any> {

    private lateinit var binding: FragmentCouponsBinding
    private lateinit var component: SynoRioComponentImpl

    override fun get(): Any {
        return component
    }

    /**
     * Scoped to the activity, so fragments of the same activity share one instance; first access
     * needs the viewModelFactory set in injectDependencies.
     */
    private val viewModel: CouponsViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(CouponsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // binding is lateinit, so createBinding must already have run inside super.onCreateView or
        // this line throws.
        binding.viewModel = viewModel

        observeViewModel(viewModel)

        // Missing arguments or keys fall back to an empty string, never null.
        viewModel.cardNumber = arguments?.getString("card_number_key") ?: ""
        viewModel.points = arguments?.getString("be.dralera.data.personal.offers.feature..mykonos.coupons.points") ?: ""
        return view
    }

    override fun onResume() {
        super.onResume()
        binding.couponsContainer.requestLayout()
        // Sends the opened event on every resume, not just the first, with the points string
        // copied in onCreateView; the second argument is passed as null.
        viewModel.analyticsTracker.execute(CouponsOpened(points = viewModel.points), null)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate<FragmentCouponsBinding>(inflater, R.layout.fragment_coupons, container, false, null)
        // Ties binding observers to the view's lifecycle rather than the fragment's, so updates
        // stop once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding
    }

    override fun injectDependencies() {
        with((activity?.application as BaseApplication)) {
            val base = baseComponent
            // Each provider is obtained by casting the same provisionComponent; if it does not
            // implement one of these interfaces, the cast throws ClassCastException here.
            val screen = provisionComponent as ScreenDependencies
            val configProvider = provisionComponent as ConfigProvider
            val valueSupplier = provisionComponent as ValueSupplier
            val permissionProvider = provisionComponent as PermissionProvider
            val serviceProvider = provisionComponent as ServiceProvider
            val navigatorProvider = provisionComponent as NavigatorProvider
            val sessionSource = provisionComponent as SessionSource
            val storage = provisionComponent as StorageProvider
            val offerSource = provisionComponent as OfferSource
            val synoRioRepositoryProvider = provisionComponent as SynoRioRepositoryProvider

            val synoRioComponent = SynoRioComponentImpl(
                base,
                screen,
                configProvider,
                valueSupplier,
                serviceProvider,
                navigatorProvider,
                sessionSource,
                storage,
                offerSource,
                synoRioRepositoryProvider
            )
            component = synoRioComponent

            this@CouponsFragment.log = NoOpLogger()
            this@CouponsFragment.viewModelFactory = synoRioComponent.viewModelFactoryProvider.get()
            // Fails fast when the config is null instead of storing a null holder.
            this@CouponsFragment.nestedNavigationHolder = Preconditions.checkNotNullFromComponent(configProvider.getConfig())
        }
    }

    companion object {
        const val REQUEST_CODE_NONE = 0
    }
}
