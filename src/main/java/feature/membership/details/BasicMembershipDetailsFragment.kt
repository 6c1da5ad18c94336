/*
 * Shows the basic membership details screen, backed by a view model that it creates, and builds
 * its own dependency component from the application. injectDependencies sets viewModelFactory,
 * log, nestedNavigationHolder and component, and it must have run before anything reads viewModel.
 * onCreateView then observes the view model, and createBinding inflates the layout and gives it
 * that view model. get() hands the component built in injectDependencies to any caller that uses
 * this fragment as a Provider2.
 */
package feature.membership.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import advantages.component.MyAdvantagesComponent
import advantages.component.MyAdvantagesComponentImpl
import advantages.component.MyAdvantagesDependencies
import advantages2.TelleNoViewModel
import app.synorio.contract.ScreenDependencies
import app.campaign.details.ClickHandler
import app.di.components.ConfigProvider
import app.di.components.StorageProvider
import app.di13.Provider2
import app.membership.databinding.BasicDetailsBindingBase
import app.membership.layout.MembershipLayoutHelper
import app.module.NoOpLogger
import app.offers.source.OfferSource
import app.session2.SessionSource
import app.ui.base.StatusBarFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.membership.details.R
import app.misc.isTrue
import membership.choose2.ChooseMembershipViewModel

class BasicMembershipDetailsFragment : StatusBarFragment(), Provider2<Any> {

    lateinit var binding: BasicDetailsBindingBase
    /**
     * lateinit, so reading it through get() before injectDependencies has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: MyAdvantagesComponent

    /**
     * The bundle flag picks the view model: true gives TelleNoViewModel, and any other value
     * gives ChooseMembershipViewModel. viewModelFactory must be set before the first read.
     */
    internal val viewModel by lazy {
        // Because the delegate is lazy, the flag is read only once per fragment instance, on first
        // access. ViewModelProvider scoped to this fragment returns the same instance for as long
        // as the fragment's ViewModelStore lives.
        when (arguments?.getBoolean("isNavigatedFromAdvantagesBundle").isTrue()) {
            true -> ViewModelProvider(this, viewModelFactory).get(TelleNoViewModel::class.java)
            false -> ViewModelProvider(this, viewModelFactory).get(ChooseMembershipViewModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        enableStatusBar()
        // This is the first read of viewModel here, so it creates the view model through the lazy
        // delegate.
        observeViewModel(viewModel)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs each time the view is recreated, so the status is requested again on
        // every new view, not once per fragment.
        viewModel.loadStatus(1)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToRoot is false because the returned root is attached to the container by the
        // fragment machinery, not here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_membership_details_basic, container, false)
        // viewLifecycleOwner, not the fragment itself, so bound LiveData stops updating when the
        // view is destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.button.setOnClickListener(ClickHandler(this, 20))
        MembershipLayoutHelper.bindScroll(
            binding.motionLayout,
            binding.layout,
            binding.scrollView
        )
        return binding
    }

    override fun injectDependencies() {
        // Outside an attached activity, activity is null and this cast throws. Every cast below
        // throws ClassCastException unless the provision component implements that interface.
        val application = (activity?.application as BaseApplication)
        val appComponent = application.baseComponent
        val configProvider = application.provisionComponent as ConfigProvider
        val dependencies = application.provisionComponent as MyAdvantagesDependencies
        val sessionSource = application.provisionComponent as SessionSource
        val screenDependencies = application.provisionComponent as ScreenDependencies
        // Only checked; the component does not take it
        application.provisionComponent as StorageProvider
        val offerSource = application.provisionComponent as OfferSource
        val advantagesComponent = MyAdvantagesComponentImpl(
            appComponent,
            dependencies,
            configProvider,
            sessionSource,
            screenDependencies,
            offerSource
        )
        component = advantagesComponent

        log = NoOpLogger()
        // This must precede the first read of viewModel, which passes this factory to
        // ViewModelProvider.
        viewModelFactory = advantagesComponent.factoryProvider.get()

        nestedNavigationHolder = configProvider.getConfig()
    }

    override fun get(): Any {
        return component
    }

    companion object {
        const val ENTRY_TYPE = 0
    }
}
