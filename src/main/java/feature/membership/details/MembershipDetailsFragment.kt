/*
 * Shows the membership details screen and wires its dependencies. injectDependencies builds the
 * Dagger component from the application's components and stores it, together with the view-model
 * factory it sets. The lazy viewModel then picks one of two view models through that factory, and
 * createBinding attaches it to the inflated layout. get() exposes the component to code that uses
 * this fragment as a Provider. injectDependencies must run before viewModel is first read, because
 * the lazy block reads viewModelFactory.
 */
package feature.membership.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import app.di.components.ConfigProvider
import app.di.components.StorageProvider
import app.module.NoOpLogger
import app.offers.source.OfferSource
import app.session2.SessionSource
import app.ui.base.StatusBarFragment
import app.membership.databinding.ChooseMembershipMotionBinding
import app.membership.di.DaggerTelleNoComponentImpl
import app.membership.di.TelleNoComponent
import app.membership.di.TelleNoProvider
import app.membership.layout.MembershipLayoutHelper
import app.synorio.contract.ScreenDependencies
import membership.choose.MembershipBaseViewModel
import membership.choose2.ChooseMembershipViewModel
import advantages2.TelleNoViewModel
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.membership.details.R

class MembershipDetailsFragment: StatusBarFragment(), Provider<TelleNoComponent> {

    lateinit var binding: ChooseMembershipMotionBinding

    // The view model depends on whether the screen was opened from the advantages screen
    internal val viewModel: MembershipBaseViewModel by lazy {
        // With no arguments bundle, or with the flag false or absent, ChooseMembershipViewModel is
        // used. Being lazy, the choice is made on first read and then kept.
        val bundle = arguments
        if (bundle != null && bundle.getBoolean("isNavigatedFromAdvantagesBundle")) {
            ViewModelProvider(this, viewModelFactory)[TelleNoViewModel::class.java]
        } else {
            ViewModelProvider(this, viewModelFactory)[ChooseMembershipViewModel::class.java]
        }
    }

    lateinit var component: TelleNoComponent

    /**
     * component is lateinit, so calling this before injectDependencies has assigned it throws
     * UninitializedPropertyAccessException.
     */
    override fun get(): TelleNoComponent {
        return component
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        enableStatusBar()
        // The viewModel argument is evaluated before super.onCreateView runs, so the lazy
        // selection happens here at the latest.
        observeViewModel(viewModel)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadStatus(1)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToParent is false because the returned view is added to the container by the
        // fragment framework; the null component means the default binding component is used.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_membership_details_premium,
            container,
            false,
            null
        )
        // Tying the binding to the view lifecycle lets LiveData bound in the layout update the
        // views while that lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.chooseButton.setOnClickListener {
            // Goes through binding.viewModel, so a tap does nothing if the binding's viewModel is
            // null; every tap passes true.
            binding.viewModel?.handleChosenPremium(true)
        }
        val membershipDetailsRootView = binding.motionLayout
        val membershipDetailsContainer = binding.rootLayout
        val membershipDetailsScrollView = binding.scrollView
        // Links scrolling of the scroll view to the motion layout and its root container.
        MembershipLayoutHelper.bindScroll(
            membershipDetailsRootView,
            membershipDetailsContainer,
            membershipDetailsScrollView
        )
        return binding
    }

    override fun injectDependencies() {
        // Requires an attached activity; a null activity, or an application that is not a
        // BaseApplication, ends in a cast exception.
        val app = activity?.application as BaseApplication
        // provisionComponent is cast to six different interfaces, so the same object must
        // implement all of them or the matching cast throws.
        component = DaggerTelleNoComponentImpl.builder()
            .appComponentProvider(app.baseComponent)
            .configProvider(app.provisionComponent as ConfigProvider)
            .telleNoProvider(app.provisionComponent as TelleNoProvider)
            .sessionSource(app.provisionComponent as SessionSource)
            .screenDependencies(app.provisionComponent as ScreenDependencies)
            .storageProvider(app.provisionComponent as StorageProvider)
            .offerSource(app.provisionComponent as OfferSource)
            .build()
        log = NoOpLogger()
        // The factory comes from the component just built; the lazy viewModel depends on it being
        // set here first.
        viewModelFactory = component.viewModelFactory()
        nestedNavigationHolder = (app.provisionComponent as ConfigProvider).getConfig()
    }
}
