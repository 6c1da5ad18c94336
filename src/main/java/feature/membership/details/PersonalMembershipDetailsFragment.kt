/*
 * Shows the personal membership details screen and builds its own dependency component from the
 * application. injectDependencies must run first: it assigns viewModelFactory, which the lazy
 * viewModel needs, along with log, nestedNavigationHolder and component. onCreateView observes the
 * view model and onViewCreated asks it for a status, while createBinding inflates the personal
 * layout, binds the view model and sets the button listener. Through get(), the fragment acts as a
 * Provider2 that returns the component.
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
import app.di.components.ConfigProvider
import app.di.components.StorageProvider
import app.di13.Provider2
import app.membership.databinding.PersonalDetailsBindingBase
import app.membership.layout.MembershipLayoutHelper
import app.module.NoOpLogger
import app.offers.source.OfferSource
import app.session2.SessionSource
import app.ui.base.ActionClickListener
import app.ui.base.StatusBarFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.membership.details.R
import app.misc.isTrue
import membership.choose2.ChooseMembershipViewModel

class PersonalMembershipDetailsFragment : StatusBarFragment(), Provider2<Any> {

    lateinit var binding: PersonalDetailsBindingBase
    /**
     * Set only in injectDependencies; as a lateinit property it throws
     * UninitializedPropertyAccessException if get() is called before then.
     */
    private lateinit var component: MyAdvantagesComponent

    /**
     * With the flag true, the screen is backed by TelleNoViewModel. With the flag missing or
     * false, it uses ChooseMembershipViewModel. Both come from viewModelFactory, which must
     * already be assigned.
     */
    internal val viewModel by lazy {
        // The lazy delegate evaluates the flag once, on first access, so later changes to
        // arguments do not switch the view model. The provider is scoped to this fragment, so the
        // instance survives configuration changes.
        when (arguments?.getBoolean("isNavigatedFromAdvantagesBundle").isTrue()) {
            true -> ViewModelProvider(this, viewModelFactory).get(TelleNoViewModel::class.java)
            false -> ViewModelProvider(this, viewModelFactory).get(ChooseMembershipViewModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        enableStatusBar()
        // Reading viewModel here triggers its lazy creation, so viewModelFactory must already be
        // assigned by this point.
        observeViewModel(viewModel)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view recreation, for example when the fragment returns from the back
        // stack, so the status is loaded again each time.
        viewModel.loadStatus(1)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The container is passed only for layout parameters; attachToRoot is false because the
        // caller attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_membership_details_personal, container, false)
        // Tying bindings to viewLifecycleOwner stops observation when the view is destroyed, even
        // if the fragment instance remains.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.button.setOnClickListener(ActionClickListener(this, 25))
        MembershipLayoutHelper.bindScroll(
            binding.motionLayout,
            binding.layout,
            binding.scrollView
        )
        return binding
    }

    override fun injectDependencies() {
        // The cast throws when the fragment is detached and activity is null. Each later cast of
        // provisionComponent throws ClassCastException if that interface is not implemented.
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
        // Must be assigned before viewModel is first read, since the lazy delegate hands this
        // factory to ViewModelProvider.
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
