/*
 * Hosts the screen for linking a loyalty card. It builds its own household dependency component
 * from the application's provision component, gets LoyaltyLinkViewModel through that component's
 * factory, and wires data binding, error messages and loading state to the view model.
 * injectDependencies must run before the view model is first read, because viewModelLazy uses
 * viewModelFactory. A scanned card number returned through onActivityResult is padded when needed,
 * written into the view model's form holder and then validated.
 */
package loyalty.link

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.synorio.contract.ScreenDependencies
import app.binding.combine.observeNonNull
import app.binding.combine.showMessage
import app.household.di.HouseholdComponentImpl
import app.callbacks4.ResultCallbacks
import app.callbacks4.ServiceProvider
import app.di.components.ConfigProvider
import app.di13.Provider2
import app.localization.SydalioViews
import app.module.NoOpLogger
import app.session2.SessionSource
import app.ui.base.ToolbarFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.ibiza.viewhousehold.R
import app.di.components.StorageProvider
import ui.householdview.FragmentLinkNewCardBinding
import app.offers.source.OfferSource

class LinkNewCardFragment : ToolbarFragment(), Provider2<Any> {

    private lateinit var binding: FragmentLinkNewCardBinding
    /**
     * Set only in injectDependencies; get() hands it out, so calling get() earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: ResultCallbacks
    private val viewModelLazy = lazy {
        ViewModelProvider(this, viewModelFactory)[LoyaltyLinkViewModel::class.java]
    }
    /**
     * Resolved once, on the first read of toolbarTitle, so the fragment must be attached at that
     * point.
     */
    private val titleLazy = lazy {
        SydalioViews.getString(R.string.household_link_card_title, resources)
    }
    override val toolbarTitle: String get() = titleLazy.value
    override val toolbar: Toolbar get() = binding.toolbar
    override fun get(): Any = component

    override fun injectDependencies() {

        val appCompatActivity: Activity? = activity
        // A null activity makes this cast fail, so the fragment must be attached when dependencies
        // are injected.
        val baseApplication = appCompatActivity?.application as BaseApplication
        val appComponent = baseApplication.baseComponent
        // The same provision component is cast to six interfaces, and each cast throws
        // ClassCastException if it does not implement that interface.
        val screenDependencies = baseApplication.provisionComponent as ScreenDependencies
        val serviceProvider = baseApplication.provisionComponent as ServiceProvider
        val sessionSource = baseApplication.provisionComponent as SessionSource
        val indexedSource  = baseApplication.provisionComponent as OfferSource
        val configProvider = baseApplication.provisionComponent as ConfigProvider
        val storageProvider = baseApplication.provisionComponent as StorageProvider

            component = HouseholdComponentImpl(
                baseComponent = appComponent,
                screenDependencies = screenDependencies,
                serviceProvider = serviceProvider,
                configProvider = configProvider,
                sessionSource = sessionSource,
                offerSource = indexedSource,
                storageProvider = storageProvider,
        )

        log = NoOpLogger()
        viewModelFactory = (component as HouseholdComponentImpl).viewModelFactoryProvider.get()
        // The !! throws NullPointerException when getConfig returns null.
        nestedNavigationHolder = configProvider.getConfig()!!
        NoOpLogger()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_link_new_card, container, false)
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        enableStatusBar()
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)
        // binding must already have been assigned through createBinding by the time
        // super.onCreateView returns, or this access throws.
        binding.setViewModel(viewModelLazy.value)

        observeViewModel(viewModelLazy.value)
        viewModelLazy.value.errorMessage.observeNonNull(viewLifecycleOwner) {
            binding.showMessage(it)
        }

        showProgressDialog(requireContext().getColor(R.color.blue_500))
        observeIsLoading(viewModelLazy.value.linkSucceeded)
        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 828 && resultCode == Activity.RESULT_OK) {
            // A missing extra becomes an empty string, and the empty check below then skips the
            // update.
            var loyaltyCard = data?.getStringExtra("be.dralera.feature.ibiza.viewhousehold.feature.ibiza.scan.card.success") ?: ""
            val viewModel = viewModelLazy.value
            if (loyaltyCard.isNotEmpty()) {
                // A 12-digit number without a leading zero is padded to 13 digits, so 123456789012
                // becomes 0123456789012. A 12-digit number that already starts with 0 is kept as
                // it is.
                if (!loyaltyCard.startsWith("0") && loyaltyCard.length == 12 ) {
                    loyaltyCard = "0" + loyaltyCard
                }
                viewModel.holder.loyaltyCardNumber.valueLiveData.setValue(loyaltyCard)
                viewModel.validateLoyaltyCardNumber("loyaltyCardNumber")
            }
        } else {
            // Any other request code is passed to the superclass, and so is request 828 when its
            // result is not OK.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
